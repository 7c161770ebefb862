/*
 * Inflates feed_nav_graph with a NavigatorProvider that holds the graph navigator and two
 * navigators named fragment and dialog. Those two build plain NavDestinations, so no fragment host
 * or activity is needed. Each test builds an AppRoute, matches its uri against the graph's deep
 * links, and reads the typed values from the matching arguments bundle.
 */
package pelmerel.android.feature.feed

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.model.enums.OfferSection

/**
 * The pool group feed's AppRoute URI reaches its screen through the feed graph's deep link, with
 * the typed arguments its Args class reads (the offers/home link runs from the app's start in HomeFeedTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedNavGraphTest {

    /**
     * NavInflater looks up a navigator by the XML element's name, so this name must be "fragment".
     * Without it, inflating any fragment destination fails.
     */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    private class DialogDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * NavGraphNavigator handles the navigation elements, including the root, and the other two
     * cover the leaf destinations the XML declares.
     */
    private val graph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentDestinations())
        provider.addNavigator(DialogDestinations())
        NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(R.xml.feed_nav_graph)
    }

    /**
     * matchDeepLink returns null when no deep link matches the uri, which is why the test unwraps
     * the result with !!.
     */
    private fun match(route: AppRoute) =
        graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(route.uri).build())

    @Test
    fun jobPoolFeedOpensTheGroupFeedWithTypedArguments() {
        val args = match(
            AppRoute.JobPoolFeed(
                groupId = "g-7",
                groupName = "Kitchen",
                supportsBulkApply = true,
                section = OfferSection.MANDATORY_POOL,
                positionInFeed = 2,
                numberOfOffersAvailable = 9,
            )
        )!!.matchingArgs!!

        assertEquals("g-7", args.getString("groupId"))
        assertEquals("Kitchen", args.getString("groupName"))
        assertEquals(true, args.getBoolean("supportsBulkApply"))
        // args.get returns the OfferSection enum itself, which shows the link declares section as
        // an enum-typed argument rather than a string.
        assertEquals(OfferSection.MANDATORY_POOL, args.get("section"))
        assertEquals(2, args.getInt("positionInFeed"))
        assertEquals(9, args.getInt("numberOfOffersAvailable"))
    }
}
