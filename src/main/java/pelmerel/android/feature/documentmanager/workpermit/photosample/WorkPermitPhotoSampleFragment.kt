/*
 * Shows the photo sample instructions for the current work permit type and moves on to the preview
 * screen. The view model supplies a state with the config and the next photo index; observeState
 * reads it once to fill the layout, or pops back to the flow start when the config is None. The
 * binding is created in onCreateView and must exist before the helpers in onViewCreated run,
 * because requireBinding asserts it is non-null.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.databinding.DocumentSummaryBinding
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

@AndroidEntryPoint
internal class WorkPermitPhotoSampleFragment : WorkPermitPhotoSampleFragmentBase() {
    private val viewModel: WorkPermitPhotoSampleViewModel by fragmentViewModel()

    override val trackingEvent: ViewEvent
        get() = viewModel.analyticsEvent

    /**
     * Nullable because it can only be created in onCreateView; every read goes through
     * requireBinding.
     */
    private var binding: DocumentSummaryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DocumentSummaryBinding.inflate(inflater)

        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeState()
        observePhotoSampleClicks()
    }

    /**
     * Left empty because state is read once through withState in onViewCreated, so later state
     * changes do not redraw this screen.
     */
    override fun invalidate() {

    }

    private fun observeState() {
        val binding = requireBinding()

        withState(viewModel) { state ->
            if (state.config == WorkPermitPhotoSampleConfig.None) {
                // None carries only zero ids, so the layout is left unfilled and the user is sent
                // back to the start of the flow.
                restartFlow()
                return@withState
            }
            binding.apply {
                toolbar.title = getString(state.config.titleRes)
                caption.setText(getString(state.config.subtitleRes))
                title.setText(getString(state.config.photoSampleDoTextRes))
                subtitle.setText(getString(state.config.photoSampleDoNotTextRes))
                button.setText(getString(state.config.buttonNextRes))
                // The do image goes into image and the do-not image into icon, matching the do
                // caption in title and the do-not caption in subtitle.
                image.setImageDrawable(ContextCompat.getDrawable(requireContext(), state.config.photoSampleImageDoRes))
                icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), state.config.photoSampleImageDoNotRes))
            }
        }
    }

    private fun restartFlow() {
        Timber.e("It wasn't possible to identify the work permit type. Restarting the flow.")

        // With inclusive set to false, the back stack is popped down to the flow start
        // destination, which itself stays on the stack.
        findNavController().popBackStack(DocumentManagerNavIds.workPermitFlowStart, false)
    }

    private fun setupToolbar() {
        requireBinding().toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observePhotoSampleClicks() {
        withState(viewModel) { state ->
            requireBinding().button.setOnClickListener {
                // The captured index is the photo count from when the view model was built and is
                // passed as both photoIndex and baseIndex; with two photos stored, the preview
                // receives 2 and 2.
                findNavController().navigate(
                    WorkPermitPhotoSampleFragmentDirections.actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment(
                        photoIndex = state.index,
                        baseIndex = state.index,
                        workPermitFileType = WorkPermitFileType.CAMERA_PHOTO
                    )
                )
            }
        }
    }

    /**
     * Throws NullPointerException if it is called before onCreateView has set the binding.
     */
    private fun requireBinding() = binding!!
}
