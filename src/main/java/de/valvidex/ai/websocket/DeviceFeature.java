/*
 * Enumerates device features, from NFC to OTP authentication.
 */
package de.valvidex.ai.websocket;

public enum DeviceFeature {

    NFC,
    LIVENESS_RECORDING,
    SECURITY_FEATURE_RECORDING,
    EMIRATES_NFC,
    OTP_AUTH,
}
