package com.readid.core.configuration;

/*
 * Stand-in for the ReadID SDK's choice of NFC result screen (vendor NFC document reader, not served).
 */
public enum NFCResultMode {
    NONE
}
