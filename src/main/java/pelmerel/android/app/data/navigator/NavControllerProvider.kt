/*
 * Finds the NavController of home_nav_host_fragment inside the given activity.
 * Navigation.findNavController throws if the activity has no such host with a controller.
 */
package pelmerel.android.app.data.navigator

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import pelmerel.android.R

class NavControllerProvider @Inject constructor() : pelmerel.android.androidcommon.navigation.NavControllerProvider {
    override fun getNavController(activity: Activity): NavController {
        return Navigation.findNavController(activity, R.id.home_nav_host_fragment)
    }
}
