// Stand-in for the Braze (Appboy) SDK's com.appboy.AppboyLifecycleCallbackListener, which no
// registry serves: it hands the resumed activity to the in-app message manager and takes it back
// when the activity pauses.
package com.appboy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.appboy.ui.inappmessage.AppboyInAppMessageManager

class AppboyLifecycleCallbackListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
