/*
 * Shows a preview of the chosen sick-note document, lets the user upload it or pick another, and
 * renders the upload's progress and outcome. Each state change runs invalidate, which feeds the
 * controller, rebinds the buttons to that state and updates visibility and one-off effects. The
 * controller's load callback enables or disables both buttons. Picking again goes through a
 * launcher chosen by document type, and its result reaches viewModel.setDocument together with
 * that type. Confirming calls uploadPaperSickNote, and a successful upload shows a non-cancelable
 * dialog whose button leads home.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteTrackingParameters
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.esicknote.R
import pelmerel.android.feature.esicknote.databinding.EsickNoteLoadingBinding
import pelmerel.android.feature.esicknote.papersicknote.DocumentType
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationDialogFragment
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationType
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import com.pelmerel.android.documentpicker.FileType
import com.pelmerel.android.documentpicker.DocumentPickerLauncher
import com.pelmerel.android.documentpicker.camera.CameraPickerOptions

@AndroidEntryPoint
class PreviewSickNoteFragment : PreviewSickNoteBaseFragment<PreviewSickNoteController>() {

    private val viewModel: PreviewSickNoteViewModel by fragmentViewModel()
    val navArgs: PreviewSickNoteFragmentArgs by navArgs()

    @Inject lateinit var router: Navigator
    @Inject lateinit var documentPicker: DocumentPickerLauncher

    /**
     * The binding is set only between onCreateView and onDestroyView, and requireBinding throws
     * outside that window.
     */
    private var binding: EsickNoteLoadingBinding? = null
    /**
     * The dialog is kept so that repeated SUCCESS renders reuse one instance instead of stacking
     * new ones.
     */
    private var cancellationDialog: CancellationDialogFragment? = null
    /**
     * This starts as null, so the first render of any state counts as a change.
     */
    private var lastRenderedState: RequestState? = null

    /**
     * The launchers are registered as property initializers, so registration happens during
     * construction, before the fragment starts, as the Activity Result API requires.
     */
    private val pictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPictureResult(uri)
    }
    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPdfResult(uri)
    }
    /**
     * The camera uses a plain activity result because the photo comes back as an extra, not as a
     * content Uri.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EsickNoteLoadingBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The controller gets the state first, then the click listeners capture that same state, then
     * visibility and effects follow.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
        renderPreview(it)
        updateLoadingState(it.uiState)
    }

    /**
     * A successful load enables both buttons and a failed load disables both, so neither confirm
     * nor reselect can be used after a load fails.
     */
    override fun createController() = PreviewSickNoteController {
        it.onSuccess {
            requireBinding().secondaryButton.isEnabled = true
            requireBinding().button.isEnabled = true
        }
        if (it.exceptionOrNull() != null) {
            requireBinding().secondaryButton.isEnabled = false
            requireBinding().button.isEnabled = false
        }
    }

    private fun updateLoadingState(state: RequestState) {
        val binding = requireBinding()
        // Content is hidden only while LOADING. For example, FAIL and SUCCESS both leave the list
        // and buttons visible.
        val visibility = if (state != RequestState.LOADING) View.VISIBLE else View.GONE
        binding.recyclerView.isVisible = visibility == View.VISIBLE
        binding.secondaryButton.isVisible = visibility == View.VISIBLE
        binding.button.isVisible = visibility == View.VISIBLE

        // One-off effects (error dialog, submitted event) run only when the state changes.
        val isNewState = state != lastRenderedState
        lastRenderedState = state
        when (state) {
            // On a repeat FAIL render the error dialog is not shown again; the progress bar is
            // only hidden.
            RequestState.FAIL -> if (isNewState) {
                showError(binding, R.string.esn_error_something_went_wrong)
            } else {
                binding.progressBar.visibility = View.GONE
            }
            RequestState.LOADING -> showProgress(binding)
            RequestState.SUCCESS -> {
                showSuccess(binding)
                // showSuccess runs on every SUCCESS render, but the submitted event is tracked
                // only on the change into SUCCESS.
                if (isNewState) viewModel.trackEvent(BaseEvent.DefaultParamsEvent.SickNoteSubmittedEvent)
            }
            else -> {}
        }
    }

    /**
     * The listeners are rebound on each render, so a click uses the filePath and documentType from
     * the latest state.
     */
    private fun renderPreview(state: PreviewSickNoteState) = with(requireBinding()) {
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        button.setOnClickListener { onConfirmClick(state, it) }
        // Camera documents offer a retake, while PDFs and gallery pictures offer a reselect.
        val retakeTextRes = when (state.documentType) {
            DocumentType.CAMERA_FILE -> R.string.esick_retake_button_text
            else -> R.string.esick_reselect_button_text
        }
        secondaryButton.text = getString(retakeTextRes)
        secondaryButton.setOnClickListener {
            onRetakeClick(state, it)
        }
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onConfirmClick(state: PreviewSickNoteState, view: View) {
        // The upload sends the path held by the state captured at the last render.
        val uri = Uri.parse(state.filePath)
        viewModel.uploadPaperSickNote(uri)
    }

    private fun onRetakeClick(state: PreviewSickNoteState, view: View) {
        launchDocumentPicker(state.documentType)
    }

    /**
     * Picking again keeps the current document type, because each launcher's result handler tags
     * the new Uri with its own type.
     */
    private fun launchDocumentPicker(type: DocumentType) {
        when (type) {
            DocumentType.CAMERA_FILE -> documentPicker.launchCamera(
                requireActivity(),
                CameraPickerOptions(R.string.esn_camera_title, subtitleRes = 0),
                cameraLauncher
            )
            // Only the PDF branch catches a missing file-picker app, and it shows a toast instead
            // of crashing.
            DocumentType.PDF -> try {
                documentPicker.launchFilePicker(FileType.PDF, pdfLauncher)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.esn_no_file_app_error_message, Toast.LENGTH_SHORT).show()
            }
            DocumentType.PICTURE_FILE -> documentPicker.launchFilePicker(FileType.GALLERY_PHOTO, pictureLauncher)
        }
    }

    private fun showProgress(binding: EsickNoteLoadingBinding) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showError(binding: EsickNoteLoadingBinding, @StringRes stringRes: Int) {
        binding.progressBar.visibility = View.GONE
        val errorDialog = ErrorDialogFragment.newInstance(messageRes = stringRes)
        errorDialog.setTargetFragment(this, 0)
        showDialog(errorDialog)
    }

    private fun showSuccess(binding: EsickNoteLoadingBinding) {
        binding.progressBar.visibility = View.GONE
        // The dialog is created once and is not cancelable, so its continue action is the only way
        // out. That action tracks the click, dismisses the dialog and navigates home.
        if (cancellationDialog == null) {
            cancellationDialog = CancellationDialogFragment.create(CancellationType.SICK_NOTE_SUBMITTED) {
                viewModel.trackEvent(SickNoteEvent.ContinueButtonOnElectronicSickNoteConfirmationClicked())
                cancellationDialog?.dismiss()
                navigateAfterSubmit()
            }?.also {
                it.isCancelable = false
            }
        }

        // The dialog is shown, and the viewed event tracked, only when it is not already visible.
        // This stops repeated SUCCESS renders from showing it twice.
        if (cancellationDialog?.isVisible != true) {
            cancellationDialog?.show(childFragmentManager, "cancellationSuccess")
            viewModel.trackEvent(
                SickNoteEvent.SickNoteUploadConfirmationViewed(
                    params = listOf(SickNoteTrackingParameters.ELECTRONIC_SICK_NOTE)
                )
            )
        }
    }

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val filePath = result.data
            if (filePath == null) {
                logError("Camera intent did not return any data")
            } else {
                val file: File? = filePath.getSerializableExtra("resultPhoto") as File?
                if (file == null) {
                    logError("Camera did not return any photo")
                    return
                }
                val photoUri = Uri.fromFile(file)
                viewModel.setDocument(photoUri, DocumentType.CAMERA_FILE)
            }
        } else {
            // A cancelled or failed camera run is only logged, and the current document stays in
            // place.
            logError("Camera Activity result.resultCode != RESULT_OK")
        }
    }

    /**
     * GetContent returns null when the user backs out, so the current document stays and only a
     * log line is written.
     */
    private fun onPdfResult(uri: Uri?) {
        if (uri == null) {
            logError("documentResultLauncher launcher returns null")
        } else {
            viewModel.setDocument(uri, DocumentType.PDF)
        }
    }

    private fun onPictureResult(uri: Uri?) {
        if (uri == null) {
            logError("documentResultLauncher launcher returns null")
        } else {
            viewModel.setDocument(uri, DocumentType.PICTURE_FILE)
        }
    }

    private fun navigateAfterSubmit() {
        // The click is tracked before the router replaces this screen with Home.
        viewModel.trackEvent(SickNoteEvent.BackToJobsClicked())
        router.navigate(requireActivity(), NavDestination.Home())
    }

    private fun logError(message: String) {
        Timber.tag(PreviewSickNoteFragment::class.java.simpleName).e(message)
    }

    /**
     * This throws if a late callback arrives after onDestroyView has cleared the binding.
     */
    private fun requireBinding() = binding!!
}
