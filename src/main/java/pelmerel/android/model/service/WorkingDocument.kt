/*
 * Models a working document's state and its pending counts, and derives from them whether action
 * is required.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.DocumentState

data class WorkingDocument(
    val documentState: DocumentState = DocumentState.NOT_PRESENT,
    val expirationDays: Int? = null,
    val submittedDocumentsTotal: Long = 0L,
    val requestedDocumentsTotal: Long = 0L
)

fun WorkingDocument.talentActionRequired(): Boolean {
    /**
     * Both conditions must hold, so EXPIRING with one submitted document returns false because
     * thereIsNoPendingDocument fails.
     */
    return (documentState == DocumentState.NOT_PRESENT || documentState == DocumentState.EXPIRING || documentState == DocumentState.EXPIRED) &&
            thereIsNoPendingDocument()
}

fun WorkingDocument.thereIsNoPendingDocument(): Boolean {
    return submittedDocumentsTotal == 0L && requestedDocumentsTotal == 0L
}
