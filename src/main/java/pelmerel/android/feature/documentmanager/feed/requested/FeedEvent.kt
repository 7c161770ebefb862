/*
 * Defines each tap or card appearance that the requested-documents feed reports through its event
 * callback. Each event carries only the ids, types, URL or state that the handler needs for
 * tracking and navigation.
 */
package pelmerel.android.feature.documentmanager.feed.requested

import pelmerel.android.model.enums.DocumentState
import pelmerel.android.model.enums.DocumentType

sealed class FeedEvent {
  data class DocumentClicked(
    val documentId: String,
    val documentType: DocumentType,
    val documentUrl: String
  ) : FeedEvent()

  data class DeleteDocumentClicked(
    val documentId: String,
    val documentType: DocumentType
  ) : FeedEvent()

  /**
   * Object events carry no data, so the handler matches them by identity rather than by type.
   */
  object EmptyFeedShown : FeedEvent()

  object EmptyFeedActionClicked : FeedEvent()

  data class GenerateDocumentClicked(
    val documentType: DocumentType,
    val documentState: DocumentState
  ) : FeedEvent()

  data class PendingDocumentCardVisible(
    val documentType: DocumentType
  ) : FeedEvent()

  data class DocumentExpirationCardVisible(
    val documentType: DocumentType,
    val documentState: DocumentState
  ) : FeedEvent()
}
