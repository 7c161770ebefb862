/*
 * Hides how a NavController is obtained for a given activity.
 */
package pelmerel.android.androidcommon.navigation

import android.app.Activity
import androidx.navigation.NavController

interface NavControllerProvider {
    fun getNavController(activity: Activity): NavController
}
