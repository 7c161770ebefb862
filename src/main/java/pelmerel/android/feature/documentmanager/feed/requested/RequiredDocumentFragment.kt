/*
 * Hosts the requested-documents list and asks the view model to sync when its view is created or a
 * refresh is requested. Each state change is handed to the Epoxy controller. Feed events come back
 * through FeedEventHandler, which records tracking through the view model or trackingManager and
 * forwards navigation to the parent DocumentFeedFragment.
 */
package pelmerel.android.feature.documentmanager.feed.requested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

import dagger.hilt.android.AndroidEntryPoint

import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerEmptyStateViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerNewDocumentEvent
import pelmerel.android.feature.documentmanager.databinding.ProgressListBinding
import pelmerel.android.feature.documentmanager.feed.DocumentFeedFragment
import pelmerel.android.feature.documentmanager.feed.DocumentRefreshListener
import pelmerel.android.model.enums.DocumentType

@AndroidEntryPoint
class RequiredDocumentFragment : RequestedDocumentFragmentBase<RequiredDocumentFeedController>(), DocumentRefreshListener {

  override val trackingEvent: ProfileScreen
    get() = ProfileScreen.DocumentManagerRequestedScreen

  private val viewModel: RequiredDocumentFeedViewModel by fragmentViewModel()
  private val eventHandler by lazy { FeedEventHandler() }
  /**
   * Re-read on each use. It is null when the parent is not a DocumentFeedFragment, and then every
   * navigation call below does nothing.
   */
  private val documentFeedFragment
    get() = parentFragment as? DocumentFeedFragment

  private var binding: ProgressListBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ProgressListBinding.inflate(inflater)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Starts a load every time the view is created, not only when the fragment is first created.
    onRefresh()
  }

  override fun createController(): RequiredDocumentFeedController {
    return RequiredDocumentFeedController(requireContext(), eventHandler)
  }

  /**
   * Mavericks calls this when state changes. setData rebuilds the models, so each new state reruns
   * buildModels and its visibility events.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      (controller as RequiredDocumentFeedController).setData(state)
    }
  }

  override fun onRefresh() {
    viewModel.syncState()
  }

  /**
   * Declared inner so it can reach viewModel, trackingManager and the parent fragment. Each case
   * tracks first and then navigates when the event needs it.
   */
  private inner class FeedEventHandler : RequiredDocumentFeedController.EventCallback {
    override fun onEvent(event: FeedEvent) {
      when (event) {
        is FeedEvent.DocumentClicked -> {
          viewModel.trackDocumentRemoved(event.documentType)
          withState(viewModel) {
            // Working permits open with their URL as well as their id; every other type opens the
            // detail screen by id alone.
            if (event.documentType == DocumentType.WORKING_PERMIT)
              documentFeedFragment?.openWorkingPermit(event.documentId, event.documentUrl)
            else
              documentFeedFragment?.openDocumentDetail(event.documentId)
          }
        }
        is FeedEvent.GenerateDocumentClicked -> {
          viewModel.trackDocumentViewed(
            documentType = event.documentType,
            documentState = event.documentState
          )
          documentFeedFragment?.onDocumentTypeSelected(event.documentType)
        }
        is FeedEvent.DeleteDocumentClicked -> {
          viewModel.trackUploadTapped(event.documentType)
          documentFeedFragment?.showDeleteConfirmation(event.documentId)
        }
        is FeedEvent.DocumentExpirationCardVisible -> {
          viewModel.trackDocumentDetailsTapped(event.documentType, event.documentState)
        }
        is FeedEvent.PendingDocumentCardVisible -> {
          viewModel.trackDocumentEdited(event.documentType)
        }
        FeedEvent.EmptyFeedShown -> {
          trackingManager.track(DocumentManagerEmptyStateViewEvent(ProfileScreen.DocumentManagerRequestedScreen))
        }
        // The only object event that also navigates: it opens the picker after tracking.
        FeedEvent.EmptyFeedActionClicked -> {
          trackingManager.track(DocumentManagerNewDocumentEvent(ProfileScreen.DocumentManagerRequestedScreen))
          documentFeedFragment?.showDocumentPicker()
        }
      }
    }
  }
}
