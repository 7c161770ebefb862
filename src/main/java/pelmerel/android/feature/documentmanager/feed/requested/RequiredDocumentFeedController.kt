/*
 * Turns a RequiredDocumentFeedViewState into Epoxy card models and reports both user taps and card
 * appearances through one EventCallback. buildModels shows either the empty-state view or the
 * expiring-document cards followed by the requested-document cards. The onboarded flag decides
 * which layout the requested cards use. Both requested-card builders share getRejectionReason,
 * which also picks the upload button label. Visibility events are sent while models are built, so
 * they repeat on every rebuild.
 */
package pelmerel.android.feature.documentmanager.feed.requested

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController

import pelmerel.android.feature.documentmanager.DocumentFeedEmptyViewEpoxyModel
import pelmerel.android.feature.documentmanager.ExpiringDocumentCardBindingModel
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.RequestedDocumentOnboardedCardBindingModel
import pelmerel.android.feature.documentmanager.RequestedDocumentOnboardingCardModel
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document

class RequiredDocumentFeedController(
  private val context: Context,
  private val eventCallback: EventCallback
) : TypedEpoxyController<RequiredDocumentFeedViewState>() {

  /**
   * Resolved from string resources on first use, so a server reason must exactly equal one of
   * these strings in the context's current locale.
   */
  private val serverRejectionReasons: List<String> by lazy { // Only these request reasons are shown; any other reason is hidden.
    listOf(
      context.getString(R.string.doc_manager_rejection_reason_task),
      context.getString(R.string.doc_manager_rejection_reason_low_quality),
      context.getString(R.string.doc_manager_rejection_reason_incomplete_document),
      context.getString(R.string.doc_manager_rejection_reason_duplicate),
      context.getString(R.string.doc_manager_rejection_reason_outdated),
      context.getString(R.string.doc_manager_rejection_reason_other)
    )
  }

  /**
   * A null state builds no models and leaves the list blank. An empty state shows only the empty
   * view and never the card sections.
   */
  override fun buildModels(data: RequiredDocumentFeedViewState?) {
    data ?: return
    if (data.isEmpty) {
      // Sent on every build with an empty state, not only the first time.
      eventCallback.onEvent(FeedEvent.EmptyFeedShown)
      DocumentFeedEmptyViewEpoxyModel()
        .id("document-feed-empty")
        .showUploadNewButton(data.showUploadButton)
        .uploadNewClickListener { _ ->
          eventCallback.onEvent(FeedEvent.EmptyFeedActionClicked)
        }
        .addTo(this)
    } else {
      // Null lists are skipped. Expiring cards are added before requested ones, so they appear
      // first, and their id comes from the document type.
      data.expiringDocuments?.forEach { expiringDocumentState ->
        eventCallback.onEvent(FeedEvent.DocumentExpirationCardVisible(expiringDocumentState.documentType, expiringDocumentState.documentState))
        ExpiringDocumentCardBindingModel()
          .id("expiring document ${expiringDocumentState.documentType}")
          .titleRes(expiringDocumentState.title)
          .expirationInfo(expiringDocumentState.expirationInfo)
          .descriptionRes(expiringDocumentState.description)
          .clickListener { _ ->
            eventCallback.onEvent(FeedEvent.GenerateDocumentClicked(expiringDocumentState.documentType, expiringDocumentState.documentState))
          }.addTo(this)
      }
      // One flag for the whole state picks the onboarded or onboarding variant, so every requested
      // card in a build shares the same layout.
      data.requestedDocuments?.forEach { document ->
        if (data.onboarded)
          addRequestedDocumentForOnboardedTalent(document) else addRequestedDocumentForOnboardingTalent(document)
      }
    }
  }

  /**
   * Builds a card with both upload and delete actions. Both vals must be assigned on every path,
   * so each DocumentType branch sets a title and a description resource.
   */
  private fun addRequestedDocumentForOnboardedTalent(document: Document) {
    val title: Int
    val description: Int
    when (document.type) {
      DocumentType.IMMATRICULATION -> {
        title = R.string.doc_manager_card_title_immatriculation
        description = R.string.doc_manager_requested_card_description_immatriculation_onboarded
      }
      DocumentType.WORKING_PERMIT -> {
        title = R.string.doc_manager_card_title_working_permit
        description = R.string.doc_manager_card_description_working_permit_onboarded
      }
      DocumentType.OTHER -> {
        title = R.string.doc_manager_card_title_other
        description = R.string.doc_manager_requested_card_description_other
      }
    }
    eventCallback.onEvent(FeedEvent.PendingDocumentCardVisible(document.type))

    val rejectionReason = getRejectionReason(document)
    // A known rejection reason switches the button to the re-upload label; a null reason keeps the
    // plain upload label.
    val uploadButtonLabel = if (rejectionReason == null)
      R.string.doc_manager_requested_card_upload_information else R.string.doc_manager_requested_card_reupload

    RequestedDocumentOnboardedCardBindingModel()
      .id("document-requested-${document.id}")
      .titleRes(title)
      .descriptionRes(description)
      .rejectionReason(rejectionReason)
      .uploadButtonTextRes(uploadButtonLabel)
      .uploadClickListener { _ ->
        eventCallback.onEvent(FeedEvent.DocumentClicked(documentId = document.id, documentType = document.type, documentUrl = document.url))
      }
      .deleteClickListener { _ ->
        eventCallback.onEvent(FeedEvent.DeleteDocumentClicked(document.id, document.type))
      }
      .addTo(this)
  }

  /**
   * Follows the same flow as the onboarded variant but uses onboarding texts and a different
   * upload label, and it has no delete action, so these cards never send DeleteDocumentClicked.
   */
  private fun addRequestedDocumentForOnboardingTalent(document: Document) {
    val title: Int
    val description: Int
    when (document.type) {
      DocumentType.IMMATRICULATION -> {
        title = R.string.doc_manager_card_title_immatriculation_onboarding
        description = R.string.doc_manager_requested_card_description_immatriculation_onboarding
      }
      DocumentType.WORKING_PERMIT -> {
        title = R.string.doc_manager_card_title_working_permit_onboarding
        description = R.string.doc_manager_card_description_working_permit_onboarding
      }
      DocumentType.OTHER -> {
        title = R.string.doc_manager_card_title_other
        description = R.string.doc_manager_requested_card_description_other
      }
    }
    eventCallback.onEvent(FeedEvent.PendingDocumentCardVisible(document.type))

    val rejectionReason = getRejectionReason(document)
    val uploadButtonLabel = if (rejectionReason == null)
      R.string.doc_manager_role_selection_card_upload_title else R.string.doc_manager_requested_card_reupload

    RequestedDocumentOnboardingCardModel()
      .id("document-requested-${document.id}")
      .titleRes(title)
      .descriptionRes(description)
      .rejectionReason(rejectionReason)
      .uploadButtonTextRes(uploadButtonLabel)
      .uploadClickListener { _ ->
        eventCallback.onEvent(FeedEvent.DocumentClicked(documentId = document.id, documentType = document.type, documentUrl = document.url))
      }
      .addTo(this)
  }

  /**
   * Returns the server's request reason only when it equals one of the known strings, with each
   * pair of consecutive newlines collapsed: a, two newlines, b becomes a, one newline, b. A null
   * or unknown reason yields null.
   */
  private fun getRejectionReason(document: Document): String? {
    val serverRejectionReason = document.requestReason
    return if (serverRejectionReason in serverRejectionReasons && serverRejectionReason != null) {
      // Matches are replaced left to right without rescanning, so three newlines in a row become
      // two, not one.
      serverRejectionReason.replace("\n\n", "\n")
    } else {
      null
    }
  }

  /**
   * The single sink for every FeedEvent; the fragment supplies it and reacts to each case.
   */
  interface EventCallback {
    fun onEvent(event: FeedEvent)
  }
}
