package com.readid.nfc.utils;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.readid.core.configuration.Configuration;
import com.readid.core.configuration.DocumentInfo;
import com.readid.core.results.NFCChipSupport;

/*
 * Stand-in for the ReadID SDK's check whether a document's chip can be read (vendor NFC document reader, not
 * served). It knows no document list: a chip can be read on a device with NFC, on no other.
 */
public final class NFCInfoProvider {

    /** Receives the answer. */
    public interface ResultCallback {
        void onResult(NFCChipSupport support);
    }

    private NFCInfoProvider() {
    }

    public static void getNFCChipSupport(Context context, Configuration configuration, DocumentInfo document,
                                         ResultCallback callback) {
        callback.onResult(NfcAdapter.getDefaultAdapter(context) != null ? NFCChipSupport.SUPPORTED : NFCChipSupport.NOT_SUPPORTED);
    }
}
