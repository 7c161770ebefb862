/*
 * Immutable state of the required-documents feed; both lists stay null until syncState sets them.
 */
package pelmerel.android.feature.documentmanager.feed.requested

import com.airbnb.mvrx.MavericksState
import pelmerel.android.feature.documentmanager.feed.DocumentExpirationInfo
import pelmerel.android.model.service.Document

data class RequiredDocumentFeedViewState(
    val expiringDocuments: List<DocumentExpirationInfo>? = null,
    val requestedDocuments: List<Document>? = null,
    val showUploadButton: Boolean = false,
    val onboarded: Boolean = false) : MavericksState {

    /**
     * True only when both lists are null or empty; for example, a null requested list with one
     * expiring entry gives false. It is lazy, so it is computed once per state instance.
     */
    val isEmpty: Boolean by lazy {
        (requestedDocuments?.isEmpty() != false) && (expiringDocuments?.isEmpty() != false)
    }
}
