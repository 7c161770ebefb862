/*
 * Inflates the digital signature navigation graph with stub navigators and resolves the profile
 * digital signature route through the graph's deep links. It then checks where the resulting
 * destination's two outcome actions lead and which back-stack entries they pop. The graph is built
 * once per test instance, before the test method runs, so the assertions read the XML's ids and
 * options without starting any fragment.
 */
package pelmerel.android.feature.digitalsignature

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.arch.navigation.AppRoute

/**
 * The digital signature route opens the status router, and the router's two outcomes replace it
 * with the active or the start screen (so going back does not route again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DigitalSignatureNavGraphTest {

    /**
     * Registered under the name "fragment" so the inflater can resolve the graph's fragment
     * elements; it only makes plain destinations and never navigates.
     */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val graph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentDestinations())
        NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(R.xml.digital_signature_nav_graph)
    }

    @Test
    fun routeOpensTheStatusRouterWhoseOutcomesReplaceIt() {
        // matchDeepLink returns null when no deep link in the graph matches the route's URI, so
        // the !! fails the test at that point.
        val router = graph.matchDeepLink(
            NavDeepLinkRequest.Builder.fromUri(AppRoute.ProfileDigitalSignatureRoute.uri).build()
        )!!.destination
        assertEquals(R.id.digitalSignatureFragment, router.id)

        val enabled = router.getAction(DigitalSignatureDestinations.enabled)!!
        val disabled = router.getAction(DigitalSignatureDestinations.disabled)!!
        assertEquals(R.id.digitalSignatureCongratsFragment, enabled.destinationId)
        assertEquals(R.id.digitalSignatureDescriptionFragment, disabled.destinationId)
        for (action in listOf(enabled, disabled)) {
            // Each action must carry nav options; the !! fails the test when one has none.
            assertEquals(R.id.digitalSignatureFragment, action.navOptions!!.popUpToId)
            assertTrue(action.navOptions!!.isPopUpToInclusive())
        }
    }

}
