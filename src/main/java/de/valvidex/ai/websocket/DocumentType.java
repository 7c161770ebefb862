/*
 * Document kinds, with paper variants, used in manual classification requests.
 */
package de.valvidex.ai.websocket;

public enum DocumentType {
    IDCARD,
    IDCARD_PAPER,
    PASSPORT,
    DRIVERS_LICENSE,
    DRIVERS_LICENSE_PAPER,
    RESIDENCE_PERMIT,
    RESIDENCE_PERMIT_PAPER
}
