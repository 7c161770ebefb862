package com.readid.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.readid.core.configuration.Configuration;
import com.readid.core.configuration.MRZConfiguration;
import com.readid.core.configuration.NFCConfiguration;
import com.readid.nfc.results.NFCResult;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import nl.innovalor.mrtd.model.ReadIDSession;

/*
 * Stand-in for the ReadID SDK's entry point (vendor NFC document reader, not served; the AI ident SDK reaches
 * it by reflection). createIntent opens its reading screen (ReaderActivity), which reads nothing from a real
 * chip: while the device's NFC is on it waits in reader mode for a document; a document held to the phone is
 * opened with the access key of the NFC configuration and gives a new reading session, the screen's result
 * (getResult). Without an access key the chip can't be opened and the screen ends with an error (getErrors).
 * No camera stands in: an MRZ scan ends at once with an error. Results and errors are kept until clearAllData.
 */
public final class ReadID {
    private static NFCConfiguration nfcConfiguration;
    private static boolean mrzScan;
    private static Object result;
    private static final Map<String, String> errors = new ConcurrentHashMap<>();

    private ReadID() {
    }

    public static Intent createIntent(Context context, Configuration configuration, MRZConfiguration mrzConfiguration,
                                      NFCConfiguration nfcConfiguration) {
        ReadID.nfcConfiguration = nfcConfiguration;
        ReadID.mrzScan = mrzConfiguration != null;
        return new Intent(context, ReaderActivity.class);
    }

    public static <T> T getResult(Class<T> type, Intent data) {
        return type.isInstance(result) ? type.cast(result) : null;
    }

    public static Map<String, String> getErrors() {
        return errors;
    }

    public static void clearAllData() {
        result = null;
        errors.clear();
    }

    /** The reading screen: reader mode while it is in front and NFC is on. */
    public static class ReaderActivity extends Activity implements NfcAdapter.ReaderCallback {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mrzScan) {
                errors.put("NO_CAMERA", "The MRZ scan gets no camera frames");
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            if (adapter != null && adapter.isEnabled()) {
                adapter.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B, null);
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            if (adapter != null) {
                adapter.disableReaderMode(this);
            }
        }

        @Override
        public void onTagDiscovered(Tag tag) {
            if (nfcConfiguration == null || nfcConfiguration.accessKey == null) {
                errors.put("ACCESS_DENIED", "The chip can't be opened without its access key");
                setResult(RESULT_CANCELED);
            } else {
                result = new NFCResult(new ReadIDSession(UUID.randomUUID().toString()));
                setResult(RESULT_OK, new Intent());
            }
            finish();
        }
    }
}
