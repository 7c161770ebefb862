package pelmerel.android.feature.documentmanager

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
import pelmerel.android.feature.documentmanager.feed.DocumentFeedFragmentDirections
import pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragmentArgs
import pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionFragmentArgs

/**
 * The documents route opens the document feed, and the feed's two ways on (a document's details,
 * a work permit's upload flow) reach their screens with the arguments those screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentManagerNavGraphTest {

    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val graph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentDestinations())
        NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(R.xml.document_manager_nav_graph)
    }

    @Test
    fun feedOpensADocumentOrTheWorkPermitFlowWithItsArguments() {
        val feed = graph.matchDeepLink(
            NavDeepLinkRequest.Builder.fromUri(AppRoute.ProfileDocumentsRoute.uri).build()
        )!!.destination
        assertEquals(R.id.documentFeedFragment, feed.id)

        val toDetails = DocumentFeedFragmentDirections.actionToDocumentMetadata("doc-1")
        assertEquals(R.id.documentMetadataFragment, feed.getAction(toDetails.actionId)!!.destinationId)
        assertEquals("doc-1", DocumentMetadataFragmentArgs.fromBundle(toDetails.arguments).documentId)

        val toWorkPermit = DocumentFeedFragmentDirections.actionToWorkPermitTypeSelection("doc-2", "http://upload/doc-2")
        assertEquals(R.id.workPermitTypeSelectionFragment, feed.getAction(toWorkPermit.actionId)!!.destinationId)
        val args = WorkPermitTypeSelectionFragmentArgs.fromBundle(toWorkPermit.arguments)
        assertEquals("doc-2", args.documentId)
        assertEquals("http://upload/doc-2", args.documentUrl)
    }
}
