// Stand-ins for the Adjust SDK's event classes and listeners (com.adjust.sdk; see Adjust.kt). Only the members
// the app uses.
package com.adjust.sdk

import android.net.Uri

class AdjustEvent(val eventToken: String)

class AdjustEventSuccess(val eventToken: String)

class AdjustEventFailure(val eventToken: String)

enum class LogLevel { VERBOSE }

fun interface OnEventTrackingSucceededListener {
    fun onEventTrackingSucceeded(success: AdjustEventSuccess)
}

fun interface OnEventTrackingFailedListener {
    fun onEventTrackingFailed(failure: AdjustEventFailure)
}

/** Answers whether the SDK opens a deferred link itself. */
fun interface OnDeeplinkResponseListener {
    fun launchReceivedDeeplink(deeplink: Uri): Boolean
}
