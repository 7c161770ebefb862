/*
 * Reports each activity pause and resume to the Adjust SDK and leaves every other activity
 * lifecycle callback empty.
 */
package pelmerel.android.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Registered by PelmerelAppDelegate.initAdjust only after Adjust.onCreate, so these calls reach an
 * SDK that is already configured.
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * Application.ActivityLifecycleCallbacks declares these methods abstract, so each must be
     * overridden even when it does nothing.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
