// Stand-in for the Braze (Appboy) SDK's com.appboy.support.AppboyLogger, which no registry serves:
// the SDK's log, written to Logcat from the level set on.
package com.appboy.support

import android.util.Log

object AppboyLogger {
    private var logLevel = Log.INFO

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        if (logLevel <= Log.VERBOSE) Log.v(tag, message)
    }
}
