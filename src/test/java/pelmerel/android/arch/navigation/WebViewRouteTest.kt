/*
 * These tests build the commons navigation graph without the app. A bare FragmentActivity supplies
 * the FragmentNavigator, NavGraphNavigator handles graph nodes, and NavInflater reads
 * R.xml.commons_nav_graph. argsOf matches an AppRoute's uri against the graph's deep links and
 * returns the parsed arguments, or null when no destination matches. The test uses a title
 * containing '&' and '/' and a URL with a path and a query, which must survive being encoded into
 * the route's uri and decoded by the matcher.
 */
package pelmerel.android.arch.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pelmerel.android.R

/** The web-view routes reach their destinations with the title and URL they were given. */
@RunWith(RobolectricTestRunner::class)
class WebViewRouteTest {

    /**
     * The graph is built on first use inside a test. The activity exists only to host the fragment
     * navigator.
     */
    private val graph by lazy {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Inflation needs a navigator for every destination type named in the XML, and only
            // graph and fragment navigators are registered here. No fragment is ever shown in
            // android.R.id.content.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        NavInflater(activity, provider).inflate(R.xml.commons_nav_graph)
    }

    /**
     * This returns null when nothing matches, and each call site's `!!` turns that into a test
     * failure.
     */
    private fun argsOf(route: AppRoute) =
        graph.matchDeepLink(NavDeepLinkRequest(route.uri, null, null))?.matchingArgs

    @Test
    fun urlsWithSlashesAndQueriesKeepTitleAndUrl() {
        val url = "http://localhost:8080/help/faq?lang=de&page=2"
        val general = argsOf(AppRoute.GeneralWebView(title = "Help & FAQ / Jobs", url = url, shouldRedirect = true))!!
        assertEquals("Help & FAQ / Jobs", general.getString("title"))
        assertEquals(url, general.getString("url"))
        assertTrue(general.getBoolean("shouldRedirect"))

        val webApp = argsOf(AppRoute.PelmerelWebView(title = "Onboarding", url = url, hasProgress = true))!!
        assertEquals(url, webApp.getString("url"))
        assertTrue(webApp.getBoolean("hasProgress"))
    }
}
