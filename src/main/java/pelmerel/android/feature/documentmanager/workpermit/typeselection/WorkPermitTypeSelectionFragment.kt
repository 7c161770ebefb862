/*
 * Shows the work permit type list and turns its actions into view model calls, tracking events and
 * navigation. A tapped type goes through selectWorkPermitType. The fragment observes
 * selectedWorkPermitType and, for each non-null value, tracks an event, navigates and then calls
 * resetState. A second observer watches the Ukrainian-message request: it shows the progress bar
 * while that request is Loading and otherwise passes the whole view state to the list. The binding
 * is usable only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.analytics.event.funnel.workpermit.typeselection.MyProfileHelpAndContactEvent
import pelmerel.android.analytics.event.funnel.workpermit.typeselection.WorkPermitTypeSelectionEatEvent
import pelmerel.android.analytics.event.funnel.workpermit.typeselection.WorkPermitTypeSelectionFiktionEvent
import pelmerel.android.analytics.event.funnel.workpermit.typeselection.WorkPermitTypeSelectionNoneEvent
import pelmerel.android.analytics.event.funnel.workpermit.typeselection.WorkPermitTypeSelectionStickerInPassportEvent
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentManagerDocumentListBinding
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

@AndroidEntryPoint
class WorkPermitTypeSelectionFragment : WorkPermitTypeSelectionFragmentBase<WorkPermitTypeSelectionController>() {

  /**
   * Created with the fragment and handed to the controller in createController. It reads
   * viewModel, trackingManager and router only when an event arrives, so those must be ready
   * before the list can be tapped.
   */
  private val eventListener = object : WorkPermitTypeSelectionController.EventListener {
    override fun onEvent(event: WorkPermitTypeSelectionEvent) {
      when (event) {
        is WorkPermitTypeSelectionEvent.WorkPermitTypeSelected -> {
          viewModel.selectWorkPermitType(event.workPermitType)
        }
        is WorkPermitTypeSelectionEvent.HelpCenterRequested -> {
          // Tagged with the Types screen, like every event tracked here.
          trackingManager.track(MyProfileHelpAndContactEvent(trackingEvent))
          // requireActivity throws if the fragment is detached. The web view's title and URL both
          // come from string resources.
          router.navigateToScreen(requireActivity(), AppRoute.GeneralWebView(getString(R.string.document_manager_work_permit_type_help_center), getString(R.string.url_work_permit_help_page_new)))
        }
      }
    }
  }

  @Inject
  lateinit var router: Navigator
  private val viewModel: WorkPermitTypeSelectionViewModel by fragmentViewModel()
  val args: WorkPermitTypeSelectionFragmentArgs by navArgs()

  private var _binding: DocumentManagerDocumentListBinding? = null
  /**
   * Throws a NullPointerException if accessed before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override val trackingEvent: WorkPermitScreen get() = WorkPermitScreen.Types

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DocumentManagerDocumentListBinding.inflate(inflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference stops the fragment holding destroyed views while it stays on the back
    // stack.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    setupResultListener()
    subscribeToViewModel()

    // Runs after subscribeToViewModel. The list gets its data only once this request leaves
    // Loading, whether it succeeds or fails.
    viewModel.requestShouldShowUkrainianWorkPermitMessage()
  }

  private fun controller() = listener

  override fun createController() = WorkPermitTypeSelectionController(eventListener)

  private fun navigateToNextStep() {
    findNavController().navigate(
      WorkPermitTypeSelectionFragmentDirections.actionToNextStep()
    )
  }

  private fun setupToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
  }

  private fun setupResultListener() {
    // When a later screen posts this result key, this screen also pops itself. The user then lands
    // on the screen before the type list.
    setFragmentResultListener("result_work_permit_done") { _, _ ->
      findNavController().navigateUp()
    }
  }

  private fun subscribeToViewModel() {
    // Null means nothing is selected, so nothing happens. Example: tapping STICKER_IN_PASSPORT
    // tracks the sticker event, navigates to the next step and resets the state.
    viewModel.onEach(WorkPermitTypeSelectionViewState::selectedWorkPermitType) { selectedWorkPermitType ->
      if (selectedWorkPermitType != null) {
        when (selectedWorkPermitType) {
          WorkPermitType.EAT -> {
            trackingManager.track(WorkPermitTypeSelectionEatEvent(trackingEvent))
            navigateToNextStep()
          }
          WorkPermitType.STICKER_IN_PASSPORT -> {
            trackingManager.track(WorkPermitTypeSelectionStickerInPassportEvent(trackingEvent))
            navigateToNextStep()
          }
          WorkPermitType.FIKTIONSBESCHEINIGUNG -> {
            trackingManager.track(WorkPermitTypeSelectionFiktionEvent(trackingEvent))
            navigateToNextStep()
          }
          // NONE skips the next step and opens the metadata screen for the document id held in the
          // view state.
          WorkPermitType.NONE -> {
            trackingManager.track(WorkPermitTypeSelectionNoneEvent(trackingEvent))
            withState(viewModel) {
              findNavController().navigate(
                WorkPermitTypeSelectionFragmentDirections.actionToDocumentMetadataFragment(
                  it.workPermitMetadata.documentId
                )
              )
            }
          }
          else -> {
          }
        }

        // Runs only after a non-null selection has been handled.
        viewModel.resetState()
      }
    }

    // Any state other than Loading shows the list, including failures
    viewModel.onEach(WorkPermitTypeSelectionViewState::checkShouldShowUkrainianWorkPermitMessageRequest) { request ->
      if (request is Loading) {
        progressBar.show()
      } else {
        // The controller receives the full current state, not just the request result.
        withState(viewModel) {
          controller().setData(it)
        }
        progressBar.hide()
      }
    }
  }
}
