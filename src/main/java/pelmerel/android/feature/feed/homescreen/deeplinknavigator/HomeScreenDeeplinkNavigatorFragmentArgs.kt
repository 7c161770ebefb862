/*
 * Carries the optional deeplink payload string into the navigator fragment, read from the
 * navigation argument bundle.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeScreenDeeplinkNavigatorFragmentArgs(

    val payload: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeScreenDeeplinkNavigatorFragmentArgs {
            bundle.classLoader = HomeScreenDeeplinkNavigatorFragmentArgs::class.java.classLoader
            // A missing payload key yields null, matching the constructor default.
            return HomeScreenDeeplinkNavigatorFragmentArgs(
                payload = if (bundle.containsKey("payload")) bundle.getString("payload") else null
            )
        }
    }
}
