package com.readid.core.results;

/*
 * Stand-in for the ReadID SDK's answer whether a document's chip can be read (vendor NFC document reader, not
 * served).
 */
public enum NFCChipSupport {
    SUPPORTED,
    NOT_SUPPORTED
}
