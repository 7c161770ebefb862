// Stand-in for the Braze (Appboy) Android SDK's entry class com.appboy.Appboy, which no registry
// serves. Only the members the app calls. There is no Braze server here: custom events are kept,
// in order, in the instance of the application context.
package com.appboy

import android.content.Context

class Appboy private constructor() {

    private val customEvents = mutableListOf<String>()

    /** The custom events logged so far, oldest first. */
    val loggedCustomEvents: List<String>
        get() = synchronized(customEvents) { customEvents.toList() }

    fun logCustomEvent(eventName: String) {
        synchronized(customEvents) { customEvents.add(eventName) }
    }

    fun logCustomEvent(eventName: String, properties: com.appboy.models.outgoing.AppboyProperties?) {
        logCustomEvent(eventName)
    }

    companion object {
        private val instances = mutableMapOf<Context, Appboy>()

        @JvmStatic
        fun getInstance(context: Context): Appboy = synchronized(instances) {
            instances.getOrPut(context.applicationContext ?: context) { Appboy() }
        }
    }
}
