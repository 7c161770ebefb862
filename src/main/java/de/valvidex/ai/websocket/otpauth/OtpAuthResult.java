package de.valvidex.ai.websocket.otpauth;

/**
 * The server's verdict on a resend or confirm of the one-time password.
 */
public enum OtpAuthResult {
    RESEND_DONE,
    RESEND_MAX_TRIES,
    RESEND_FAILED,
    OTP_DONE,
    OTP_MAX_TRIES,
    OTP_FAILED
}
