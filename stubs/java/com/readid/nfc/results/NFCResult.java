package com.readid.nfc.results;

import nl.innovalor.mrtd.model.ReadIDSession;

/*
 * Stand-in for the ReadID SDK's result of a chip read (vendor NFC document reader, not served): its session.
 */
public class NFCResult {
    private final ReadIDSession session;

    public NFCResult(ReadIDSession session) {
        this.session = session;
    }

    public ReadIDSession getReadIDSession() {
        return session;
    }
}
