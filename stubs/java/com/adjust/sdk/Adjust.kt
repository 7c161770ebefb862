// Stand-in for the Adjust SDK (com.adjust.sdk) and its attribution service. The served SDK (adjust-android)
// starts only with an app token that Adjust issues, and the app holds a placeholder; Adjust's servers are not
// reachable here either. Only the members the app calls. The events the app tracks after onCreate are kept in
// order, each with the session callback parameters set at that time, and reported to the config's success
// listener as the service would acknowledge them; before onCreate they are dropped.
package com.adjust.sdk

import android.content.Context
import android.net.Uri

object Adjust {

    /** An event the app handed over: its token and the session callback parameters it went with. */
    data class TrackedEvent(val eventToken: String, val sessionParameters: Map<String, String?>)

    private var config: AdjustConfig? = null
    private val sessionParameters = mutableMapOf<String, String?>()
    private val events = mutableListOf<TrackedEvent>()

    /** The events tracked since the last onCreate, oldest first. */
    val trackedEvents: List<TrackedEvent>
        get() = synchronized(events) { events.toList() }

    fun onCreate(config: AdjustConfig) {
        this.config = config
        synchronized(events) { events.clear() }
        sessionParameters.clear()
    }

    fun trackEvent(event: AdjustEvent) {
        val config = config ?: return
        synchronized(events) { events += TrackedEvent(event.eventToken, sessionParameters.toMap()) }
        config.onEventTrackingSucceeded?.onEventTrackingSucceeded(AdjustEventSuccess(event.eventToken))
    }

    /** Sessions are not measured here: there is no attribution service to report them to. */
    fun onResume() = Unit

    fun onPause() = Unit

    /** Links opened in the app are not attributed here either. */
    fun appWillOpenUrl(url: Uri?, context: Context) = Unit

    fun addSessionCallbackParameter(key: String, value: String?) {
        sessionParameters[key] = value
    }
}
