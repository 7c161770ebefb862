/*
 * Inflates the document manager's navigation graphs against stub navigators and walks their
 * actions without creating any screen. The feed test resolves the documents route by deep link,
 * checks both outgoing actions, and reads each action's arguments back through the generated Args
 * classes from the generated Directions bundles. The work permit test hops from node to node with
 * next and compares the nodes it reaches. The preview test inflates a second graph with the same
 * helper.
 */
package pelmerel.android.feature.documentmanager

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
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
import pelmerel.android.feature.documentmanager.workpermit.dates.WorkPermitDatesFragmentDirections
import pelmerel.android.feature.documentmanager.workpermit.instructions.WorkPermitInstructionsDirections
import pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder.WorkPermitIsZusatzblattHolderNavigation
import pelmerel.android.feature.documentmanager.workpermit.photosample.WorkPermitPhotoSampleFragmentDirections
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType
import pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitImagePreviewFragmentArgs
import pelmerel.android.feature.documentmanager.workpermit.preview.image.WorkPermitPreviewDirections
import pelmerel.android.feature.documentmanager.workpermit.preview.summary.WorkPermitSummaryDirections
import pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionFragmentArgs
import pelmerel.android.feature.documentmanager.workpermit.typeselection.WorkPermitTypeSelectionFragmentDirections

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

    /**
     * The preview graph holds an activity node (the retake scan target), and inflation needs a
     * navigator registered under that element's name.
     */
    @Navigator.Name("activity")
    private class ActivityDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Each call builds a fresh provider and inflates one graph resource, so both graphs are
     * checked with the same stub navigators.
     */
    private fun inflate(graphId: Int) = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentDestinations())
        provider.addNavigator(ActivityDestinations())
        NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(graphId)
    }

    private val graph = inflate(R.xml.document_manager_nav_graph)

    @Test
    fun feedOpensADocumentOrTheWorkPermitFlowWithItsArguments() {
        val feed = graph.matchDeepLink(
            NavDeepLinkRequest.Builder.fromUri(AppRoute.ProfileDocumentsRoute.uri).build()
        )!!.destination
        assertEquals(R.id.documentManagerStep, feed.id)

        // The Directions put the document id into their bundle; reading it back through the
        // metadata screen's Args shows that both sides agree on the argument's name and type.
        val toDetails = DocumentFeedFragmentDirections.actionToDocumentMetadata("doc-1")
        assertEquals(R.id.documentMetadataFragment, feed.getAction(toDetails.actionId)!!.destinationId)
        assertEquals("doc-1", DocumentMetadataFragmentArgs.fromBundle(toDetails.arguments).documentId)

        // Two string arguments, a document id and its URL, both read back by the type selection
        // screen's Args.
        val toWorkPermit = DocumentFeedFragmentDirections.actionToWorkPermitTypeSelection("doc-2", "http://upload/doc-2")
        assertEquals(R.id.workPermitFlowStart, feed.getAction(toWorkPermit.actionId)!!.destinationId)
        val args = WorkPermitTypeSelectionFragmentArgs.fromBundle(toWorkPermit.arguments)
        assertEquals("doc-2", args.documentId)
        assertEquals("http://upload/doc-2", args.documentUrl)
    }

    /** Where [directions] lead from this screen: its action's destination, or the id itself. */
    private fun NavDestination.next(directions: NavDirections): NavDestination =
        graph.findNode(getAction(directions.actionId)?.destinationId ?: directions.actionId)!!

    @Test
    fun workPermitFlowLeadsFromTheTypeToTheSupplementarySheetQuestion() {
        // The walk starts at the node that the feed's work permit action targets.
        val type = graph.findNode(R.id.workPermitFlowStart)!!
        val intro = type.next(WorkPermitTypeSelectionFragmentDirections.actionToNextStep())
        // The intro step has no generated Directions, so a raw action id is wrapped and next
        // resolves it from the intro node.
        val dates = intro.next(ActionOnlyNavDirections(DocumentManagerNavIds.actionIntroToNext))
        val sample = dates.next(WorkPermitDatesFragmentDirections.actionToWorkPermitPreview())
        val toPreview = WorkPermitPhotoSampleFragmentDirections
            .actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment(2, 2, WorkPermitFileType.CAMERA_PHOTO)
        val preview = sample.next(toPreview)
        assertEquals(R.id.workPermitPreview, preview.id)
        val args = WorkPermitImagePreviewFragmentArgs.fromBundle(toPreview.arguments)
        assertEquals(2, args.photoIndex)
        assertEquals(WorkPermitFileType.CAMERA_PHOTO, args.workPermitFileType)

        // Gallery and PDF go through the instructions to the same preview.
        val instructions = dates.next(WorkPermitDatesFragmentDirections.actionToWorkPermitInstructions(WorkPermitFileType.PDF))
        // The instructions' preview action must reach the same node as the camera path.
        assertEquals(preview, instructions.next(WorkPermitInstructionsDirections.actionToWorkPermitPreview(0, 0, WorkPermitFileType.PDF)))

        val summary = preview.next(WorkPermitPreviewDirections.actionWorkPermitPreviewToWorkPermitSummaryPreview(1, WorkPermitFileType.CAMERA_PHOTO))
        val question = summary.next(WorkPermitSummaryDirections.openPreview())
        // Both the summary's openPreview and the preview's action back to the start land on the
        // supplementary sheet question node.
        assertEquals(question, preview.next(WorkPermitPreviewDirections.actionWorkPermitPreviewToStart()))
        // Holding a supplementary sheet starts its own upload at the intro.
        assertEquals(intro, question.next(WorkPermitIsZusatzblattHolderNavigation.action()))
    }

    @Test
    fun previewGraphHoldsBothPreviewsAndTheImageOneCanScanAgain() {
        // DocumentStyleIds.styleId is inflated as a separate graph through the same helper.
        val preview = inflate(DocumentStyleIds.styleId)
        val image = preview.findNode(DocumentManagerNavIds.imagePreviewFragment)!!
        assertEquals(image.id, preview.startDestinationId)
        assertEquals("fragment", preview.findNode(DocumentManagerNavIds.pdfPreviewFragment)!!.navigatorName)
        // The retake scan action leaves the fragment screens: its target is a node of the activity
        // navigator.
        val retake = preview.findNode(image.getAction(DocumentManagerNavIds.retakeScan)!!.destinationId)!!
        assertEquals("activity", retake.navigatorName)
    }
}
