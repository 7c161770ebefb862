/*
 * Builds a DocumentExpirationInfo only when thereIsNoPendingDocument() holds and the document is
 * expired, not present or expiring; otherwise it returns null. Title and description are string
 * resource ids picked per document type. The expiration text is either a fixed resource string or
 * a date computed from today plus the remaining days.
 */
package pelmerel.android.feature.documentmanager.feed

import android.content.Context
import java.util.Calendar
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.model.enums.DocumentState
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.WorkingDocument
import pelmerel.android.model.service.thereIsNoPendingDocument

object DocumentExpirationInfoMapper {
    fun createExpirationInfo(
        workingDocument: WorkingDocument?,
        documentType: DocumentType,
        context: Context
    ): DocumentExpirationInfo? {
        // Null input, or thereIsNoPendingDocument() returning false, ends here with null before
        // any resource is read.
        if (workingDocument == null || !workingDocument.thereIsNoPendingDocument()) return null
        var result: DocumentExpirationInfo? = null
        // For any other DocumentType the id stays 0, which callers must treat as no resource.
        val title = when (documentType) {
            DocumentType.IMMATRICULATION -> R.string.document_immatriculation_title
            DocumentType.WORKING_PERMIT -> R.string.document_working_permit_title
            else -> 0
        }
        // Any other state falls to the else branch, leaving result null.
        when (workingDocument.documentState) {
            DocumentState.EXPIRED, DocumentState.NOT_PRESENT -> {
                val description = when (documentType) {
                    DocumentType.IMMATRICULATION -> R.string.document_immatriculation_expired_description
                    DocumentType.WORKING_PERMIT -> R.string.document_working_permit_expired_description
                    else -> 0
                }
                // A 0 id yields an empty string instead, since getString would throw on an unknown
                // id.
                val expirationInfoRes = when (documentType) {
                    DocumentType.IMMATRICULATION -> R.string.document_immatriculation_expired_info
                    DocumentType.WORKING_PERMIT -> R.string.document_working_permit_expired_info
                    else -> 0
                }
                result = DocumentExpirationInfo(
                    documentType = documentType,
                    documentState = workingDocument.documentState,
                    title = title,
                    description = description,
                    expirationInfo = if (expirationInfoRes != 0) context.getString(expirationInfoRes) else "",
                )
            }
            DocumentState.EXPIRING -> {
                val description = when (documentType) {
                    DocumentType.IMMATRICULATION -> R.string.document_immatriculation_expiring_description
                    DocumentType.WORKING_PERMIT -> R.string.document_working_permit_expiring_description
                    else -> 0
                }
                val expirationDays = workingDocument.expirationDays

                // Example: expirationDays 0 gives the today text. A value of 1 gives the one-day
                // text with tomorrow's date. A value of 5 adds 5 days to the current date and
                // passes both 5 and that date to the format string. A null count takes the else
                // branch, adding 0 days.
                var expirationInfo = when {
                    expirationDays == 0 -> context.getString(R.string.document_expiring_today)
                    expirationDays == 1 -> {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_YEAR, expirationDays)
                        context.getString(R.string.document_expiring_in_one_day, DateFormats.dateFormat.format(calendar.time))
                    }
                    else -> {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_YEAR, expirationDays ?: 0)
                        context.getString(R.string.document_expiring_in_days, expirationDays, DateFormats.dateFormat.format(calendar.time))
                    }
                }

                result = DocumentExpirationInfo(
                    documentType = documentType,
                    documentState = workingDocument.documentState,
                    title = title,
                    description = description,
                    expirationInfo = expirationInfo,
                )
            }
            else -> null
        }
        return result
    }
}
