package pelmerel.android.feature.documentmanager.feed

import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute

/** The document feed from the documents link: its tabs and its empty state with the upload button. */
class DocumentFeedFromHomeTest : AppStartedTest() {

    @Test
    fun theDocumentsLinkShowsTheTabsAndTheEmptyFeed() {
        val home = openHomeAt(AppRoute.ProfileDocumentsRoute)
        assertTrue(visibleTexts(home).toString(),
            visibleTexts(home).containsAll(listOf("Requested", "Uploaded", "No documents requested", "Upload a new document")))
    }
}
