/*
 * Shows the uploaded-documents list with an upload button, driven by
 * UploadedDocumentFeedViewModel. invalidate passes each state to the controller and sets the
 * button's visibility. Item clicks come back through FragmentEventCallback to the view model. Each
 * refresh, including the first one in onViewCreated, asks the view model to rebuild its state. The
 * button tracks an event and asks a parent DocumentFeedFragment to open the document picker.
 */
package pelmerel.android.feature.documentmanager.feed.uploaded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.feed.DocumentManagerNewDocumentEvent
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.feature.documentmanager.databinding.ButtonListBinding
import pelmerel.android.feature.documentmanager.feed.DocumentFeedFragment
import pelmerel.android.feature.documentmanager.feed.DocumentRefreshListener

@AndroidEntryPoint
class UploadedDocumentFeedFragment : UploadedDocumentFragmentBase<UploadedDocumentFeedController>(), DocumentRefreshListener {

    private var _binding: ButtonListBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after onCreateView has run.
     */
    private val binding get() = _binding!!

    private val viewModel: UploadedDocumentFeedViewModel by fragmentViewModel()
    private val eventCallback: FragmentEventCallback by lazy {
        FragmentEventCallback(this)
    }

    /**
     * Keeps the fragment so that controller callbacks reach its view model; only
     * DocumentItemClicked is handled.
     */
    class FragmentEventCallback(private val fragment: UploadedDocumentFeedFragment) : UploadedDocumentFeedController.EventCallback {
        override fun onEvent(event: DocumentFeedEvent) {
            if (event is DocumentFeedEvent.DocumentItemClicked) {
                fragment.viewModel.onDocumentClicked(event.documentStatusType)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ButtonListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUploadButton()
        onRefresh()
    }

    /**
     * Null when there is no parent or the parent is not a DocumentFeedFragment; in that case the
     * upload button only tracks the event.
     */
    private val parentDocumentFeedFragment: DocumentFeedFragment?
        get() {
            val parentFragment = parentFragment ?: return null

            return parentFragment as? DocumentFeedFragment
        }

    private fun setupUploadButton() = with(binding) {
        button.setOnClickListener {
            onUploadButtonClicked(it)
        }
    }

    private fun onUploadButtonClicked(view: View) {
        trackingManager.track(DocumentManagerNewDocumentEvent(ProfileScreen.DocumentManagerUploadedScreen))
        parentDocumentFeedFragment?.showDocumentPicker()
    }

    override val trackingEvent get() = ProfileScreen.DocumentManagerUploadedScreen

    override fun createController() = UploadedDocumentFeedController(requireContext(), eventCallback)

    /**
     * The cast assumes controller is the instance from createController; setData hands it the
     * whole state to rebuild the rows.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            with(binding) {
                button.setVisibility(state.showUploadButton)
            }
            (controller as UploadedDocumentFeedController).setData(state)
        }
    }

    /**
     * Also called from onViewCreated, so the list loads as soon as the view is created.
     */
    override fun onRefresh() {
        viewModel.refreshViewState()
    }
}
