package com.readid.core.configuration;

/*
 * Stand-in for the ReadID SDK's document types (vendor NFC document reader, not served).
 */
public enum DocumentType {
    PASSPORT,
    DRIVERS_LICENSE,
    ID_CARD
}
