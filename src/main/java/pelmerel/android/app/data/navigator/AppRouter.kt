/*
 * Implements app navigation. navigate maps each typed destination either to an activity start or,
 * for detail routes, to a nav-graph destination. navigateToScreen and navigateToUri resolve
 * deep-link URIs against the current nav graph. Both paths require the main thread and throw
 * IllegalStateException otherwise. The NavController comes from the injected provider for the
 * given activity, and unhandled routes are logged, not thrown.
 */
package pelmerel.android.app.data.navigator

import android.app.Activity
import android.net.Uri
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.R
import pelmerel.android.androidcommon.navigation.NavControllerProvider
import pelmerel.android.androidcommon.util.MainThreadChecker
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.BaseDestination
import pelmerel.android.arch.navigation.DetailRoute
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.NavigationOptions
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.feature.registration.RegistrationActivity
import pelmerel.android.feature.registration.VerificationActivity
import pelmerel.android.feature.registration.inactive.InactivatedStatusActivity
import pelmerel.android.feature.samplejobs.SampleJobFeedActivity
import pelmerel.android.feature.samplejobs.fragment.SampleJobDetailFragmentArgs

class AppRouter @Inject constructor(
    private val fragmentNavigator: NavControllerProvider,
    private val threadEnforcer: MainThreadChecker
) : Navigator {
    override fun navigate(activity: Activity, route: BaseDestination) {
        // Navigation requested off the main thread is rejected with an exception and is not posted
        // to the main thread.
        if (!threadEnforcer.isMainThread) {
            throw IllegalStateException("Navigation should be done on Main thread to prevent race conditions")
        }

        if (route is NavDestination) {
            // The destination type alone picks the activity to start, for example Settings starts
            // SampleJobFeedActivity and Splash starts RegistrationActivity.
            when (route) {
                is NavDestination.Search -> {
                    IntroActivity.start(activity)
                }
                is NavDestination.Messages -> {
                    LoginActivity.start(activity)
                }
                is NavDestination.Settings -> {
                    SampleJobFeedActivity.start(activity)
                }
                is NavDestination.Home -> {
                    // When the route carries a deeplink, HomeActivity receives it. Otherwise Home
                    // starts plainly.
                    route.deeplink
                        ?.let { HomeActivity.startWithDeeplink(activity, it) }
                        ?: HomeActivity.start(activity)
                }
                is NavDestination.Profile -> {
                    VerificationActivity.startMobileRegistration(activity)
                }
                is NavDestination.Offers -> {
                    VerificationActivity.startMobileVerification(activity)
                }
                is NavDestination.Login -> {
                    VerificationActivity.startEmailVerification(activity)
                }
                is NavDestination.Help -> {
                    InactivatedStatusActivity.start(activity)
                }
                is NavDestination.Splash -> {
                    RegistrationActivity.launch(activity)
                }
                else -> {
                    // Reached for NavDestination subtypes without a branch. Nothing is started.
                    Timber.w("activity route is not handled $route")
                }
            }
        } else if (route is DetailRoute) {
            when (route) {
                is DetailRoute.SampleJobDetail -> {
                    // The offer and login flag travel as the Safe Args bundle, and the target is
                    // the graph id, not a direction action.
                    val actionNavigateToSampleJobDetail = SampleJobDetailFragmentArgs(route.offer, route.isLoggedIn)
                    getNavController(activity).navigate(R.id.sample_job_detail_nav_graph, actionNavigateToSampleJobDetail.toBundle())
                }
                else -> {
                    Timber.w("fragment route is not handled $route")
                }
            }
        } else {
            Timber.w("route is not handled $route")
        }
    }

    override fun navigateToScreen(activity: Activity, uriScreen: AppRoute, options: NavigationOptions?): Boolean {
        // Delegates to navigateToUri with the route's URI. It therefore shares the thread check
        // and returns false when the graph has no matching deep link.
        return navigateToUri(activity, uriScreen.uri, options)
    }

    override fun navigateToUri(activity: Activity, uri: Uri, options: NavigationOptions?): Boolean {
        if (!threadEnforcer.isMainThread) {
            throw IllegalStateException("Navigation should be done on Main thread to prevent race conditions")
        }
        // Checking the graph first makes an unknown URI return false, where NavController.navigate
        // would throw.
        return if (canNavigateToUri(activity, uri)) {
            // toNavOptions returns null for null options, which leaves the graph's own defaults in
            // effect.
            getNavController(activity).navigate(uri, toNavOptions(options))
            true
        } else {
            false
        }
    }

    fun canNavigateToUri(activity: Activity, uri: Uri): Boolean {
        // Searches the whole graph with hasDeepLink and, unlike navigateToUri, does no main-thread
        // check.
        return getNavController(activity).graph.hasDeepLink(uri)
    }

    private fun getNavController(activity: Activity) = fragmentNavigator.getNavController(activity)
}
