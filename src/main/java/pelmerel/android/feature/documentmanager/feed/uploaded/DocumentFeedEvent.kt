/*
 * Events that the uploaded-documents list sends back to its host; a click carries the clicked
 * item's status.
 */
package pelmerel.android.feature.documentmanager.feed.uploaded

import pelmerel.android.model.enums.DocumentStatusType

sealed class DocumentFeedEvent {
    data class DocumentItemClicked(val documentStatusType: DocumentStatusType) : DocumentFeedEvent()
}
