package de.dallavex.identityvideo.modules.log;

import android.util.Log;

/**
 * Logs the SDK's user-action markers (e.g. "TANBestaetigen").
 */
public class Logger {

    private static final String TAG = "itm_vsdk";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
