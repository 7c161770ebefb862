package de.valvidex.ai.websocket.otpauth;

/**
 * What the user asks of the one-time password step.
 */
public enum OtpAuthOperation {
    OTP_RESEND,
    OTP_CONFIRM
}
