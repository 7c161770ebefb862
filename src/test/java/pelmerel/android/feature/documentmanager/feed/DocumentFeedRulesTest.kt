/*
 * Checks the document feed's store and the expiration card mapper directly, using the Robolectric
 * application context only to resolve string resources. The store test loads four documents of
 * mixed status and type, then reloads with null to see the lists cleared. The mapper test builds
 * one card per document state and checks the card's text against the same resources formatted in
 * the test.
 */
package pelmerel.android.feature.documentmanager.feed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.model.enums.DocumentState
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.WorkingDocument

/**
 * The rules the document feed's two tabs rest on: requested documents go to the requested tab and
 * everything else, grouped by type, to the uploaded tab; an expiring or missing document gets a
 * card only while nothing is pending for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentFeedRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun requestedDocumentsAreSplitFromTheUploadedOnesWhichAreGroupedByType() {
        // The documents go in as the first argument; the second, empty here, is not checked by
        // this test.
        val store = DocumentFeedStore()
        store.updateDocuments(
            listOf(
                Document(id = "r1", type = DocumentType.WORKING_PERMIT, status = "REQUESTED"),
                Document(id = "s1", type = DocumentType.IMMATRICULATION, status = "SUBMITTED"),
                Document(id = "a1", type = DocumentType.WORKING_PERMIT, status = "APPROVED"),
                Document(id = "x1", type = DocumentType.OTHER, status = "REJECTED"),
            ),
            emptyList()
        )

        assertEquals(listOf("r1"), store.getRequestedDocuments().map { it.id })
        // Grouping is by type, so the SUBMITTED, APPROVED and REJECTED documents each land under
        // their own type, while the REQUESTED one is left out.
        val grouped = store.groupDocumentsByType()
        assertEquals(listOf("s1"), grouped.getValue(DocumentType.IMMATRICULATION).map { it.id })
        assertEquals(listOf("a1"), grouped.getValue(DocumentType.WORKING_PERMIT).map { it.id })
        assertEquals(listOf("x1"), grouped.getValue(DocumentType.OTHER).map { it.id })

        // A new load replaces the lists instead of adding to them.
        store.updateDocuments(null, emptyList())
        assertEquals(emptyList<Document>(), store.getRequestedDocuments())
        // getValue throws for a missing key, so grouping must still yield an empty list for OTHER
        // after a load with no documents.
        assertEquals(emptyList<Document>(), store.groupDocumentsByType().getValue(DocumentType.OTHER))
    }

    @Test
    fun expiringDocumentCardsTellTheDaysLeftUnlessSomethingIsPending() {
        val inThreeDays = DocumentExpirationInfoMapper.createExpirationInfo(
            WorkingDocument(documentState = DocumentState.EXPIRING, expirationDays = 3),
            DocumentType.WORKING_PERMIT,
            context
        )!!
        // The expected date is today plus the 3 expirationDays, formatted as the card formats it.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time
        assertEquals(R.string.document_working_permit_title, inThreeDays.title)
        assertEquals(
            context.getString(R.string.document_expiring_in_days, 3, DateFormats.dateFormat.format(date)),
            inThreeDays.expirationInfo
        )

        // NOT_PRESENT needs no days; the card shows the type's expired notice instead.
        val missing = DocumentExpirationInfoMapper.createExpirationInfo(
            WorkingDocument(documentState = DocumentState.NOT_PRESENT),
            DocumentType.IMMATRICULATION,
            context
        )!!
        assertEquals(context.getString(R.string.document_immatriculation_expired_info), missing.expirationInfo)

        // The same expiring document with one submitted document pending makes the mapper return
        // null, so no card is made.
        assertNull(
            DocumentExpirationInfoMapper.createExpirationInfo(
                WorkingDocument(documentState = DocumentState.EXPIRING, expirationDays = 3, submittedDocumentsTotal = 1),
                DocumentType.WORKING_PERMIT,
                context
            )
        )
    }
}
