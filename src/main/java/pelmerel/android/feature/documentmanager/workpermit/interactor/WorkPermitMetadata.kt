/*
 * An immutable snapshot of the document id, upload URL, permit type and optional dates, which
 * changes only through copy.
 */
package pelmerel.android.feature.documentmanager.workpermit.interactor

data class WorkPermitMetadata(
    val documentId: String = "",
    val documentUrl: String = "",
    val documentType: WorkPermitType = WorkPermitType.NONE,
    val documentIssuingDateInMs: Long? = null,
    val documentExpiryDateInMs: Long? = null
)
