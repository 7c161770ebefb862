package pelmerel.android.feature.documentmanager.metadata

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.DocumentMetadata

/**
 * The upload of a document waits for its required dates, and goes on only with a validity range
 * that starts before it ends and has not ended yet.
 */
class DocumentMetadataValidatorTest {

    private val document = Document(
        id = "doc-1",
        metadataSpec = listOf(
            DocumentMetadata(key = "validFrom", type = "DATE", required = true),
            DocumentMetadata(key = "validUntil", type = "DATE", required = false),
        )
    )

    private fun DocumentMetadataValidator.set(key: String, yearsFromNow: Int) {
        val date = Calendar.getInstance().apply { add(Calendar.YEAR, yearsFromNow) }
        setMetadataDate(key, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun uploadWaitsForRequiredDatesAndAcceptsOnlyAStillValidRange() {
        val validator = DocumentMetadataValidator(document)
        assertFalse(validator.isMetadataComplete())

        validator.set("validFrom", -1)
        assertTrue(validator.isMetadataComplete())
        assertTrue(validator.isValidDateRange())

        validator.set("validUntil", 1)
        assertTrue(validator.isValidDateRange())

        // Already ended, or ending before it starts.
        validator.set("validUntil", -2)
        assertFalse(validator.isValidDateRange())
        validator.set("validFrom", 2)
        validator.set("validUntil", 1)
        assertFalse(validator.isValidDateRange())
    }
}
