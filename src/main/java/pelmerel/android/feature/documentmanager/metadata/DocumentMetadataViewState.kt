/*
 * Immutable screen state: the detail request status and loaded document, display-formatted
 * metadata values, whether upload is enabled and the pending one-time event. Only documentId has
 * no default.
 */
package pelmerel.android.feature.documentmanager.metadata

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.Document

data class DocumentMetadataViewState(
    val documentDetailRequest: Async<Document> = Uninitialized,
    val documentId: String,
    val document: Document? = null,
    val metadataValueMap: Map<String, String> = HashMap(),
    val isUploadEnabled: Boolean = false,
    val oneTimeEvent: DocumentMetadataOneTimeEvent = DocumentMetadataOneTimeEvent.None
) : MvRxState
