package pelmerel.android.arch.navigation

import android.app.Activity
import android.net.Uri

/**
 * Navigation component for navigating between screens.
 */
interface Navigator {
    
    /**
     * Navigates to the given destination.
     */
    fun navigate(activity: Activity, destination: BaseDestination)

    /**
     * Navigates to the specified screen.
     * 
     * @param activity The activity context to use for launching
     * @param uriScreen The screen to navigate to
     * @param options Navigation options
     * @return true if navigation was successful, false otherwise
     */
    fun navigateToScreen(activity: Activity, uriScreen: AppRoute, options: NavigationOptions? = null): Boolean

    fun navigateTo(activity: Activity, uriScreen: AppRoute, options: NavigationOptions? = null): Boolean =
        navigateToScreen(activity, uriScreen, options)

    /**
     * Navigates to the specified screen using a deeplink URI.
     * 
     * @param activity The activity context to use for launching
     * @param uri The deeplink URI
     * @param options Navigation options
     * @return true if navigation was successful, false otherwise
     */
    fun navigateToUri(activity: Activity, uri: Uri, options: NavigationOptions? = null): Boolean

    fun navigateTo(activity: Activity, uri: Uri, options: NavigationOptions? = null): Boolean =
        navigateToUri(activity, uri, options)
}
