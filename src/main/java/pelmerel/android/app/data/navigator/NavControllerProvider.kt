package pelmerel.android.app.data.navigator

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import pelmerel.android.R

class NavControllerProvider @Inject constructor() : pelmerel.android.androidcommon.navigation.NavControllerProvider {
    /**
     * The nav host fragment's controller exists from the host's onCreate on, before its view holds it (HomeActivity
     * hands on its deeplink in its own onCreate). Throws IllegalStateException if the activity has no NavController at
     * home_nav_host_fragment.
     */
    override fun getNavController(activity: Activity): NavController {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.home_nav_host_fragment)
        return (host as? NavHostFragment)?.navController ?: Navigation.findNavController(activity, R.id.home_nav_host_fragment)
    }
}
