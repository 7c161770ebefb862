package com.readid.core.results;

/*
 * Stand-in for the ReadID SDK's key that opens a document's chip (vendor NFC document reader, not served).
 */
public interface NFCAccessKey {
}
