/*
 * Opens one of three pages, chosen by the page type in the launching intent, by picking a
 * navigation graph and start destination for it. The same instance handles later intents through
 * onNewIntent and resets the graph only when the requested page differs from the one shown. The
 * nav host fragment reference is held from onCreate until onDestroy, and navController depends on
 * it being set.
 */
package pelmerel.android.feature.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.clearHistory

@AndroidEntryPoint
class VerificationActivity : VerificationActivityBase() {

    /**
     * Set in onCreate and cleared in onDestroy. Reading navController outside that window throws a
     * NullPointerException.
     */
    private var navHostFragment: NavHostFragment? = null

    private val navController: NavController
        get() = navHostFragment!!.navController

    /**
     * Returns the navigation graph resource for a page type. Both mobile page types share one
     * graph.
     */
    private fun getTitleRes(pageType: PageType): Int {
        return when (pageType) {
            PageType.MOBILE_REGISTRATION -> R.xml.mobile_verification_graph
            PageType.MOBILE_VERIFICATION -> R.xml.mobile_verification_graph
            PageType.EMAIL_VERIFICATION -> R.xml.email_verification_graph
        }
    }

    @IdRes
    private fun getDestinationId(pageType: PageType): Int {
        return when (pageType) {
            PageType.MOBILE_REGISTRATION -> R.id.mobileRegistrationFragment
            PageType.MOBILE_VERIFICATION -> R.id.mobileVerificationFragment
            PageType.EMAIL_VERIFICATION -> R.id.emailVerificationFragment
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!isTaskRoot) {
            overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayout(R.layout.activity_verification)

        // The cast throws if the layout holds no NavHostFragment under this id.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.verification_nav_host_fragment) as NavHostFragment

        // Handles the launch intent. onNewIntent covers intents that arrive later.
        navigateToPage(intent)
    }

    override fun onDestroy() {
        // Nulled so navController can no longer reach the fragment once the activity is destroyed.
        navHostFragment = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Navigates using the new intent directly, before getIntent is updated.
        navigateToPage(intent)
        // without setIntent only first intent will be delivered
        setIntent(intent)
    }

    private fun navigateToPage(intent: Intent?) {
        // Intents without the page type extra are ignored. An extra that names no PageType
        // constant makes valueOf throw.
        if (intent != null && intent.hasExtra(EXTRA_KEY_PAGE_TYPE)) {
            val pageType = PageType.valueOf(intent.getStringExtra(EXTRA_KEY_PAGE_TYPE)!!)
            val newDestination = getDestinationId(pageType)
            // Null when the controller has no destination yet.
            val currentDestination = navController.currentDestination?.id

            // Nothing happens when the requested page is already shown. For example, a repeated
            // MOBILE_VERIFICATION intent while mobileVerificationFragment is current leaves
            // everything as it is.
            if (currentDestination == null || currentDestination != newDestination) {

                val graph = getTitleRes(pageType)
                navController.setGraph(graph)
                // Changing the start destination after setGraph does not navigate. setGraph has
                // already moved to the graph's own start destination.
                navController.graph.setStartDestination(newDestination)

                // Read again because setGraph may have landed on a destination other than the
                // requested one.
                val currentDest = navController.currentDestination?.id

                if (currentDest == null || currentDest != newDestination) {
                    // If some page is showing, it is popped inclusively so the requested page
                    // replaces it instead of stacking on it. For example, for EMAIL_VERIFICATION,
                    // a different start page is removed and emailVerificationFragment is left as
                    // the shown entry.
                    val navOptions = currentDest?.let {
                        NavOptions.Builder().setPopUpTo(it, true).build()
                    } ?: NavOptions.Builder().build()
                    navController.navigate(newDestination, null, navOptions)
                }
            }
        }
    }

    companion object {

        private const val EXTRA_KEY_PAGE_TYPE = "pageType"

        /**
         * Each start function stores the page type's name under the extra that navigateToPage
         * reads, then plays the push animation.
         */
        fun startMobileVerification(activity: Activity) {
            val intent = Intent(activity, VerificationActivity::class.java).clearHistory()
            intent.putExtra(EXTRA_KEY_PAGE_TYPE, PageType.MOBILE_VERIFICATION.name)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }

        fun startEmailVerification(activity: Activity) {
            val intent = Intent(activity, VerificationActivity::class.java).clearHistory()
            intent.putExtra(EXTRA_KEY_PAGE_TYPE, PageType.EMAIL_VERIFICATION.name)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }

        fun startMobileRegistration(activity: Activity) {
            val intent = Intent(activity, VerificationActivity::class.java).clearHistory()
            intent.putExtra(EXTRA_KEY_PAGE_TYPE, PageType.MOBILE_REGISTRATION.name)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }
    }

    /**
     * These constant names travel as strings in intents and are turned back into constants by
     * valueOf in navigateToPage.
     */
    enum class PageType {
        MOBILE_REGISTRATION,
        MOBILE_VERIFICATION,
        EMAIL_VERIFICATION
    }

}
