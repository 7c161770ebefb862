package pelmerel.android.arch.navigation

import android.app.Activity

/**
 * Abstraction for launching deep links to external screens.
 */
interface DeeplinkLauncher {
    /**
     * Launches a deep link to an external screen.
     * 
     * @param activity The activity to start the deeplink from
     * @param deeplink Deeplink defining the destination
     */
    fun launch(activity: Activity, deeplink: pelmerel.android.model.PelmerelDeeplink)
}
