/*
 * Shows the file picked or captured for the current step of a work-permit flow, as an image or a
 * PDF, and lets the user retake or reselect it, move on, or see the result of an upload. All data
 * comes from the MvRx view model: onViewCreated fills the toolbar, visibility, labels and click
 * listeners once from a state snapshot, then onEach subscriptions redraw on later changes. Camera
 * and file-picker results come back through two activity-result launchers that pass a
 * WorkPermitPhoto to viewModel.onPhotoCaptured, or leave the screen when nothing usable came back.
 * Upload and metadata outcomes open a RetryDialogFragment whose buttons either retry or reset the
 * session and pop back to the flow start.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pelmerel.android.documentpicker.DocumentPickerLauncher
import com.pelmerel.android.documentpicker.FileType
import com.pelmerel.android.documentpicker.camera.CameraPickerOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.analytics.event.funnel.workpermit.preview.image.DocumentPreviewReselect
import pelmerel.android.analytics.event.funnel.workpermit.preview.image.ImagePreviewReselectImage
import pelmerel.android.analytics.event.funnel.workpermit.preview.image.ImagePreviewRetakeImage
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentViewerBinding
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.modal.RetryDialogFragment

/**
 * Hilt injects documentPicker into this fragment when it attaches, so the launcher is ready before
 * any click or state callback uses it.
 */
@AndroidEntryPoint
internal class WorkPermitImagePreviewFragment : WorkPermitImagePreviewFragmentBase() {

    /**
     * The view model is scoped to this fragment, so a new instance is created when the fragment is
     * recreated for the next step.
     */
    private val viewModel: WorkPermitImagePreviewViewModel by fragmentViewModel()

    val navArgs: WorkPermitImagePreviewFragmentArgs by navArgs()

    private var _binding: DocumentViewerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var documentPicker: DocumentPickerLauncher

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent == null) {
                    Timber.d("Camera intent did not return any data")
                    navigateBackOnError()
                } else {
                    // A missing "resultIndex" extra yields -1, which is passed on unchanged.
                    val index = intent.getIntExtra("resultIndex", -1)
                    // The cast to File? lets a missing "resultPhoto" extra come through as null
                    // instead of throwing.
                    val photo =
                        intent.getSerializableExtra("resultPhoto") as File?
                    if (photo == null) {
                        Timber.d("Camera did not return any photo")
                        navigateBackOnError()
                        // Returns from the result lambda, so onPhotoCaptured is skipped.
                        return@registerForActivityResult
                    }
                    viewModel.onPhotoCaptured(WorkPermitPhoto(index, photo))
                }
            } else {
                Timber.d("Camera Activity result.resultCode != RESULT_OK")
                // A cancelled camera also ends here, since RESULT_CANCELED is not RESULT_OK.
                navigateBackOnError()
            }
        }

    /**
     * GetContent delivers a null Uri when the user leaves the picker without choosing a file.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) {
                navigateBackOnError()
            } else {
                withState(viewModel) {
                    // The second argument is true only in the PDF flow; a null file is treated the
                    // same as a cancelled pick.
                    val file = viewModel.toFile(uri, it.workPermitFileType == WorkPermitFileType.PDF)
                    if (file == null) {
                        navigateBackOnError()
                    } else {
                        // The index comes from the current state, not from the picker, so the
                        // picked file is stored for the step on screen.
                        viewModel.onPhotoCaptured(WorkPermitPhoto(it.photoIndex, file))
                    }
                }
            }
        }

    /**
     * Computed again on each read. An empty config gives RestartFlow; otherwise PDF gives
     * DocumentPreview, and every other file type gives ImagePreview. This value is also the
     * payload of the retake and reselect events.
     */
    override val trackingEvent: WorkPermitScreen get() = withState(viewModel) {
        if (it.config.isEmpty()) {
            WorkPermitScreen.RestartFlow
        } else {
            if (it.workPermitFileType == WorkPermitFileType.PDF) {
                WorkPermitScreen.DocumentPreview
            } else {
                WorkPermitScreen.ImagePreview
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root is not attached here; the fragment framework
        // attaches the returned view.
        _binding = DocumentViewerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later use of binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // renderState may pop back to the flow start when config is empty, but the calls after it
        // still run against the same state.
        setupToolbar()
        // The listeners capture the state at this moment, so later changes such as uploadFailed
        // are not seen by them.
        bindActions()
        renderState()
        bindLabels()
        subscribeToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from the camera or the file picker.
        viewModel.previewCurrentPhoto()
    }

    /**
     * Left empty because the screen redraws through the onEach subscriptions and one-off withState
     * reads instead.
     */
    override fun invalidate() = Unit

    private fun subscribeToViewModel() = with(viewModel) {
        // A null file is ignored, so the preview already on screen stays. A PDF loads into
        // pdfView; any other type is set on imageView through the view model's Uri.
        onEach(WorkPermitImagePreviewViewState::photoFile) { file ->
            if (file != null) withState(viewModel) {
                if (it.workPermitFileType == WorkPermitFileType.PDF) {
                    binding.pdfView.fromFile(file).load()
                } else {
                    binding.imageView.setImageURI(toUri(file))
                }
            }
        }

        onEach(WorkPermitImagePreviewViewState::photoSource) { source ->
            when (source) {
                PhotoSourceEvent.OPEN_CAMERA -> openCamera()
                PhotoSourceEvent.SELECT_IMAGE,
                PhotoSourceEvent.SELECT_PDF,
                -> openPicker()
                else -> Unit
            }
            // Clearing the event after handling lets the same source fire again, because onEach
            // only reacts to changed values.
            viewModel.clearPhotoSource()
        }

        // NONE restores the preview; any value not listed leaves the screen as it is.
        onEach(WorkPermitImagePreviewViewState::documentError) { error ->
            when (error) {
                DocumentErrorEvent.DOCUMENT_PASSWORD_PROTECTED -> {
                    // Tracked before the error is drawn, so each password-protected result is
                    // counted once per emission.
                    trackingManager.track(WorkPermitScreen.DocumentPreviewPassword)
                    showError(
                        R.drawable.ic_password_protected,
                        R.string.dm_work_permit_preview_error_password_title,
                    )
                }
                DocumentErrorEvent.DOCUMENT_TOO_LARGE -> {
                    trackingManager.track(WorkPermitScreen.DocumentPreviewTooLarge)
                    showError(
                        R.drawable.ic_document_too_big,
                        R.string.dm_work_permit_preview_error_size_title,
                    )
                }
                // Unlike the other two errors, the technical error is not tracked.
                DocumentErrorEvent.UNKNOWN -> showError(
                    R.drawable.ic_document_technical_error,
                    R.string.dm_work_permit_preview_error_technical_title,
                )
                DocumentErrorEvent.NONE -> showPreview()
                else -> Unit
            }
        }

        // Loading disables the buttons. Fail tracks the failure, hides progress and opens the
        // default error dialog. Success is not handled here; completion shows through
        // submitMetadataRequest.
        onEach(WorkPermitImagePreviewViewState::uploadWorkPermitRequest) { request ->
            if (request is Loading) {
                setLoading(true)
            } else if (request is Fail) {
                trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                setLoading(false)
                showUploadResultDialog()
            }
        }
        onEach(WorkPermitImagePreviewViewState::submitMetadataRequest) { request ->
            if (request is Loading) {
                setLoading(true)
            } else if (request is Success) {
                trackingManager.track(WorkPermitScreen.DocumentManagerSuccess)
                showUploadResultDialog(
                    getString(R.string.document_manager_work_permit_upload_success_dialog_title),
                    getString(R.string.document_manager_work_permit_upload_success_dialog_message),
                    getString(R.string.document_manager_work_permit_upload_success_dialog_button),
                    false,
                )
            } else if (request is Fail) {
                trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                setLoading(false)
                showUploadResultDialog()
            }
        }
    }

    /**
     * The defaults describe the error dialog; the success call overrides all four values.
     * behaveAsError picks the icon and is handed back to onRetry.
     */
    private fun showUploadResultDialog(
        title: String = getString(R.string.document_manager_work_permit_upload_error_dialog_title),
        text: String = getString(R.string.document_manager_work_permit_upload_error_dialog_message),
        positiveButtonText: String = getString(R.string.document_manager_work_permit_upload_error_dialog_button),
        behaveAsError: Boolean = true,
    ) {

        val successFailDrawable = if (behaveAsError) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_document_upload_failed_state)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_document_upload_success_state)
        }

        showDialog(
            RetryDialogFragment.create(
                title,
                text,
                positiveButtonText,
                behaveAsError,
                successFailDrawable,
                object : RetryDialogFragment.RetryDialogListener {
                    override fun onRetry(behaveAsError: Boolean?) {
                        // true retries through observeUploadState, false leaves the flow, and null
                        // does nothing.
                        if (behaveAsError == true) {
                            viewModel.observeUploadState()
                        } else if (behaveAsError == false) {
                            navigateBack()
                        }
                    }

                    // Closing always leaves the flow, on success and on error alike.
                    override fun onClose() {
                        navigateBack()
                    }
                },
            ),
        )
    }

    private fun navigateBack() {
        // The session is reset before popping, so the flow start sees no leftover state. With
        // inclusive set to false, pops down to workPermitFlowStart and keeps it on the stack.
        viewModel.resetSession()

        findNavController().popBackStack(
            R.id.workPermitFlowStart,
            false,
        )
    }

    private fun restartFlow() {
        // Unlike navigateBack, this pops to the same destination without resetting the session.
        Timber.d("It wasn't possible to identify the work permit type. Restarting the flow.")

        findNavController().popBackStack(
            R.id.workPermitFlowStart,
            false,
        )
    }

    private fun renderState() = with(binding) {
        withState(viewModel) { state ->
            if (state.config.isEmpty()) {
                restartFlow()
                return@withState
            }

            // The config is indexed relative to baseIndex: with baseIndex 1 and photoIndex 2, step
            // is config[1]. The difference must fall within the config, or the lookup throws.
            val step = state.config[state.photoIndex - state.baseIndex]

            toolbar.title = getString(step.titleRes)

            imageView.setVisibility(state.workPermitFileType != WorkPermitFileType.PDF)
            pdfView.setVisibility(state.workPermitFileType == WorkPermitFileType.PDF)

            // A subtitleRes of 0 means the step has no subtitle. In the PDF flow the title view
            // stays hidden even when a subtitle exists.
            if (step.subtitleRes != 0) {
                titleView.text = getString(step.subtitleRes)
                titleView.setVisibility(state.workPermitFileType != WorkPermitFileType.PDF)
            } else {
                titleView.hide()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Goes up one destination without resetting the session, unlike navigateBack.
            findNavController().navigateUp()
        }
    }

    /**
     * true shows progress and disables both buttons; false reverses all three.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        progressBar.setVisibility(isLoading)
        secondButton.isEnabled = !isLoading
        firstButton.isEnabled = !isLoading
    }

    /**
     * Hides the preview and divider and disables the first button, then fills the included error
     * block. The second button stays enabled so the user can still pick another file.
     */
    private fun showError(@DrawableRes imageId: Int, @StringRes errorTextId: Int) = with(binding) {
        withState(viewModel) {
            if (it.workPermitFileType == WorkPermitFileType.PDF) {
                pdfView.hide(false)
            } else {
                imageView.hide(false)
            }
            divider.hide(false)
            firstButton.isEnabled = false

            includedContent.root.show()
            includedContent.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    imageId,
                ),
            )
            includedContent.title.setText(
                errorTextId,
            )
        }
    }

    /**
     * Undoes showError: shows the preview that matches the file type and hides the error block.
     */
    private fun showPreview() = with(binding) {
        withState(viewModel) {
            if (it.workPermitFileType == WorkPermitFileType.PDF) {
                pdfView.show()
            } else {
                imageView.show()
            }

            divider.show()
            includedContent.root.hide()
            firstButton.isEnabled = true
        }
    }

    private fun openPicker() = withState(viewModel) {
        // No picker is opened while a document error is set. The second button's listener launches
        // the picker without this check.
        if (it.documentError != DocumentErrorEvent.NONE) return@withState

        documentPicker.launchFilePicker(
            if (it.workPermitFileType == WorkPermitFileType.PDF) {
                FileType.PDF
            } else {
                FileType.GALLERY_PHOTO
            },
            galleryLauncher,
        )
    }

    // Leaves the screen only when no file is shown yet
    private fun navigateBackOnError() = withState(viewModel) {
        if (it.photoFile == null) {
            findNavController().navigateUp()
        }
    }

    private fun openCamera() {
        withState(viewModel) { state ->
            val baseInstruction = state.config[state.photoIndex - state.baseIndex]
            documentPicker.launchCamera(
                requireActivity(),
                CameraPickerOptions(
                    titleRes = baseInstruction.titleRes,
                    subtitleRes = baseInstruction.subtitleRes,
                    index = state.photoIndex,
                ),
                cameraLauncher,
            )
        }
    }

    private fun bindLabels() {
        withState(viewModel) {
            // The pair's first element labels the second button and its second element labels the
            // first. Any other type yields 0 to 0.
            val (secondButtonResId, firstButtonResId) = when (it.workPermitFileType) {
                WorkPermitFileType.CAMERA_PHOTO -> {
                    R.string.dm_work_permit_preview_top_button_manual to R.string.dm_work_permit_preview_bottom_button_manual
                }
                WorkPermitFileType.GALLERY_PHOTO -> {
                    R.string.dm_work_permit_preview_top_button to R.string.dm_work_permit_preview_bottom_button
                }
                WorkPermitFileType.PDF -> {
                    R.string.dm_work_permit_preview_top_button_manual_pdf to R.string.dm_work_permit_preview_bottom_button_manual_pdf
                }
                else -> 0 to 0
            }

            binding.secondButton.text = getString(secondButtonResId)
            binding.firstButton.text = getString(
                if (it.uploadFailed) {
                    R.string.dm_work_permit_preview_bottom_button_retry
                } else {
                    firstButtonResId
                },
            )
        }
    }

    private fun bindActions() = with(binding) {
        withState(viewModel) { state ->
            firstButton.setOnClickListener {
                // Checked in this order: a failed upload retries first. PDF returns to the start.
                // If another step follows, the same preview screen opens for nextPhotoIndex.
                // Otherwise the summary opens for the current index.
                when {
                    state.uploadFailed -> viewModel.observeUploadState()
                    state.workPermitFileType == WorkPermitFileType.PDF -> {
                        findNavController().navigate(
                            WorkPermitPreviewDirections
                                .actionWorkPermitPreviewToStart(),
                        )
                    }
                    state.hasNext -> {
                        findNavController()
                            .navigate(
                                WorkPermitPreviewDirections
                                    .actionWorkPermitPreviewToWorkPermitPreview(
                                        baseIndex = state.baseIndex,
                                        photoIndex = state.nextPhotoIndex,
                                        workPermitFileType = state.workPermitFileType,
                                    ),
                            )
                    }
                    else -> findNavController().navigate(
                        WorkPermitPreviewDirections.actionWorkPermitPreviewToWorkPermitSummaryPreview(
                            index = state.photoIndex,
                            workPermitFileType = state.workPermitFileType,

                        ),
                    )
                }
            }

            secondButton.setOnClickListener {
                // Each branch tracks its event with the current trackingEvent before opening the
                // camera or the matching picker. Camera photos are retaken; gallery photos and
                // PDFs are reselected.
                when (state.workPermitFileType) {
                    WorkPermitFileType.CAMERA_PHOTO -> {
                        trackingManager.track(ImagePreviewRetakeImage(trackingEvent))
                        openCamera()
                    }
                    WorkPermitFileType.GALLERY_PHOTO -> {
                        trackingManager.track(ImagePreviewReselectImage(trackingEvent))
                        documentPicker.launchFilePicker(
                            FileType.GALLERY_PHOTO,
                            galleryLauncher,
                        )
                    }
                    WorkPermitFileType.PDF -> {
                        trackingManager.track(DocumentPreviewReselect(trackingEvent))
                        documentPicker.launchFilePicker(FileType.PDF, galleryLauncher)
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object
}
