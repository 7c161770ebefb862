package pelmerel.android.feature.documentmanager.feed

import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment

/** The document feed from the documents link: its tabs and empty state; a document type requested there opens its details. */
class DocumentFeedFromHomeTest : AppStartedTest() {

    @Test
    fun aDocumentTypeRequestedFromTheEmptyFeedOpensItsValidityDates() {
        val home = openHomeAt(AppRoute.ProfileDocumentsRoute)
        assertTrue(visibleTexts(home).containsAll(listOf("Requested", "Uploaded", "No documents requested")))
        clickText(home, "Upload a new document")
        clickText(home, "Certificate of enrolment")

        assertTrue(backend.requests.toString(), "POST /api/employee/v1/documentRequest/immatriculation" in backend.requests)
        assertTrue(shownFragments(home).any { it is DocumentMetadataFragment })
        assertTrue(visibleTexts(home).containsAll(listOf("Issued on", "Valid until", "Upload immatriculation")))
    }
}
