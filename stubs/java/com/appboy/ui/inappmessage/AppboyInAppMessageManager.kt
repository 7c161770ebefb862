// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.inappmessage.AppboyInAppMessageManager, which
// no registry serves: it keeps the activity in-app messages would be shown over. There is no Braze
// server here, so no message ever arrives.
package com.appboy.ui.inappmessage

import android.app.Activity
import android.content.Context

class AppboyInAppMessageManager private constructor() {
    var activity: Activity? = null
        private set

    var subscribedToInAppMessageEvents = false
        private set

    fun ensureSubscribedToInAppMessageEvents(context: Context) {
        subscribedToInAppMessageEvents = true
    }

    fun registerInAppMessageManager(activity: Activity) {
        this.activity = activity
    }

    fun unregisterInAppMessageManager(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    companion object {
        private val instance = AppboyInAppMessageManager()

        @JvmStatic
        fun getInstance(): AppboyInAppMessageManager = instance
    }
}
