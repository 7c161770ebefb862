// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustConfig (see Adjust.kt). Only the members the app calls.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {

    internal var onEventTrackingSucceeded: OnEventTrackingSucceededListener? = null

    /** Nothing is logged here. */
    fun setLogLevel(level: LogLevel) = Unit

    fun setOnEventTrackingSucceededListener(listener: OnEventTrackingSucceededListener) {
        onEventTrackingSucceeded = listener
    }

    /** Every event is accepted here, so none fails. */
    fun setOnEventTrackingFailedListener(listener: OnEventTrackingFailedListener) = Unit

    /** No deferred links come here. */
    fun setOnDeeplinkResponseListener(listener: OnDeeplinkResponseListener) = Unit
}
