/*
 * Shows the two captured or chosen work-permit images side by side, lets the user replace either
 * one, and then either uploads them or moves on to the next preview screen. Texts, subtitle labels
 * and click listeners are bound once from the Mavericks view model state when the view is created.
 * After that, onEach subscriptions push changes in the two photo paths and the two request states
 * into the images, the progress indicator and a result dialog. A replacement photo comes back
 * through one of two activity-result launchers: the camera result carries its own slot index in an
 * extra, while the gallery path calls setBaseIndex before launch and later reads
 * photoBeingEditedIndex from state. Both paths then call submitPhoto followed by selectPhotoPath,
 * and leaving the flow pops the back stack to workPermitFlowStart.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import pelmerel.android.analytics.event.funnel.workpermit.preview.summary.ImagesPreviewReselectImage
import pelmerel.android.analytics.event.funnel.workpermit.preview.summary.ImagesPreviewRetakeImage
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentPairBinding
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.modal.RetryDialogFragment

@AndroidEntryPoint
class WorkPermitSummaryPreviewFragment :
    WorkPermitSummaryPreviewFragmentBase() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so the
     * fragment keeps no view references while its view is gone.
     */
    private var _binding: DocumentPairBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * fragmentViewModel scopes the view model to this fragment, so its state outlives a view
     * recreation but not the fragment itself.
     */
    private val viewModel: WorkPermitSummaryViewModel by fragmentViewModel()

    val args: WorkPermitSummaryPreviewFragmentArgs by navArgs()

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires before the fragment is started.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }

    /**
     * GetContent hands back only the chosen content Uri, or null when the user backs out, so the
     * target slot cannot come from the result itself.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onGalleryResult(uri)
        }

    @Inject
    lateinit var documentPicker: DocumentPickerLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DocumentPairBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindButtons()
        bindSummaryState()
        bindPhotoLabels()
        subscribeToViewModel()
    }

    /**
     * Left empty because rendering is done by the one-off withState binds in onViewCreated and by
     * the onEach subscriptions, not on every state change.
     */
    override fun invalidate() = Unit

    /**
     * Read on each access, so every tracking event built from it gets the view model's analytics
     * event at that moment.
     */
    override val trackingEvent get() = viewModel.getAnalyticsEvent()

    private fun onCameraResult(result: ActivityResult) {
        // A cancelled camera, or any result code other than RESULT_OK, is ignored without logging.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent == null) {
                Timber.e("Camera intent did not return any data")
                return
            }
            // Defaults to -1 when the extra is absent, and that value is passed on unchanged to
            // submitPhoto and selectPhotoPath.
            val index = intent.getIntExtra(
                "resultIndex",
                -1
            )
            // A missing extra casts to null, which is logged and ends the handler; a value of
            // another type would make the cast throw.
            val photo = intent.getSerializableExtra("resultPhoto") as File?
            if (photo == null) {
                Timber.e("Camera did not return any photo")
                return
            }
            // The photo is submitted before its slot is selected, the same order the gallery path
            // uses.
            viewModel.submitPhoto(
                WorkPermitPhoto(
                    index = index,
                    photo = photo
                )
            )
            viewModel.selectPhotoPath(index)
        }
    }

    private fun onGalleryResult(uri: Uri?) {
        // A null Uri, meaning nothing was picked, leaves the state untouched.
        uri?.let {
            // When the view model returns null for the Uri, the result is dropped without logging.
            val path = viewModel.uriToFile(it)
            if (path != null) {
                // The slot comes from photoBeingEditedIndex in state, because the gallery result
                // carries no index of its own.
                withState(viewModel) { state ->
                    viewModel.submitPhoto(
                        WorkPermitPhoto(
                            index = state.photoBeingEditedIndex,
                            photo = path
                        )
                    )
                    viewModel.selectPhotoPath(state.photoBeingEditedIndex)
                }
            }
        }
    }

    private fun launchGalleryPicker(index:Int) {
        // Called before the picker opens; onGalleryResult later reads the slot from
        // photoBeingEditedIndex in the view model state.
        viewModel.setBaseIndex(index)
        documentPicker.launchFilePicker(FileType.GALLERY_PHOTO, galleryLauncher)
    }

    private fun restartFlow() {
        viewModel.pickFile()
        // With inclusive false, workPermitFlowStart stays on the stack and becomes the visible
        // destination.
        findNavController().popBackStack(R.id.workPermitFlowStart, false)
    }

    private fun launchCamera(index: Int, title: Int, photo: Int) {
        // The index goes both to setBaseIndex and into CameraPickerOptions; onCameraResult takes
        // the slot from the resultIndex extra of the returned intent.
        viewModel.setBaseIndex(index)
        documentPicker.launchCamera(
            requireActivity(),
            CameraPickerOptions(
                titleRes = title,
                subtitleRes = photo,
                index = index
            ),
            cameraLauncher
        )
    }

    private fun onUnknownWorkPermitType() {
        Timber.e("It wasn't possible to identify the work permit type. Restarting the flow.")
        // Unlike restartFlow, this only pops back and does not call pickFile.
        findNavController().popBackStack(R.id.workPermitFlowStart, false)
    }

    private fun bindPhotoLabels() {
        withState(viewModel) {
            // Camera flows label the subtitles as retake and gallery flows as reselect; any other
            // file type leaves both subtitles blank.
            val label = when (it.workPermitFileType) {
                WorkPermitFileType.CAMERA_PHOTO -> resources.getText(R.string.document_manager_work_permit_retake_photo)
                WorkPermitFileType.GALLERY_PHOTO -> resources.getText(R.string.document_manager_work_permit_reselect_photo)
                else -> ""
            }
            binding.run {
                secondItem.subtitleView.text = label
                firstItem.subtitleView.text = label
            }
        }
    }

    private fun bindSummaryState() {
        withState(viewModel) {
            // EmptyLayout means the permit type could not be identified, so the screen pops back
            // and none of the texts are bound.
            if (it.config == WorkPermitPreviewLayout.EmptyLayout) {
                onUnknownWorkPermitType()
                return@withState
            }
            binding.run {
                // secondItem shows the front photo and firstItem the back photo; bindButtons and
                // subscribeToViewModel pair them the same way with lowerIndex and upperIndex.
                toolbar.title = getString(it.config.titleRes)
                secondItem.titleView.text = getString(it.config.frontPhotoRes)
                firstItem.titleView.text = getString(it.config.backPhotoRes)
                // For example, isUpload true gives the generic upload label, while false takes the
                // next-step label from the layout config.
                button.text = if (it.isUpload) {
                    getString(R.string.document_manager_upload_button)
                } else {
                    getString(it.config.buttonNextRes)
                }
            }
        }
    }

    private fun bindButtons() {
        // The state is captured once, so these listeners use the indices and config that were
        // present when the view was created.
        withState(viewModel) { state ->
            when (state.workPermitFileType) {
                WorkPermitFileType.CAMERA_PHOTO -> {
                    binding.secondItem.subtitleView.setOnClickListener {
                        trackingManager.track(
                            ImagesPreviewRetakeImage(
                                trackingEvent
                            )
                        )
                        launchCamera(
                            index = state.lowerIndex,
                            title = state.config.titleRes,
                            photo = state.config.frontPhotoRes
                        )
                    }
                    binding.firstItem.subtitleView.setOnClickListener {
                        trackingManager.track(
                            ImagesPreviewRetakeImage(
                                trackingEvent
                            )
                        )
                        launchCamera(
                            index = state.upperIndex,
                            title = state.config.titleRes,
                            photo = state.config.backPhotoRes
                        )
                    }
                }
                WorkPermitFileType.GALLERY_PHOTO -> {
                    binding.secondItem.subtitleView.setOnClickListener {
                        trackingManager.track(
                            ImagesPreviewReselectImage(
                                trackingEvent
                            )
                        )
                        launchGalleryPicker(index = state.lowerIndex)
                    }
                    binding.firstItem.subtitleView.setOnClickListener {
                        trackingManager.track(
                            ImagesPreviewReselectImage(
                                trackingEvent
                            )
                        )
                        launchGalleryPicker(index = state.upperIndex)
                    }
                }
                else -> Unit
            }
            // In upload mode the main button sends the metadata; otherwise it opens the next
            // preview without uploading anything.
            if (state.isUpload) {
                binding.button.setOnClickListener { viewModel.uploadMetadata() }
            } else {
                binding.button.setOnClickListener {
                    findNavController().navigate(WorkPermitSummaryDirections.openPreview())
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Disabled views fire no click listeners, so while a request runs the user cannot start
     * another upload or a photo replacement.
     */
    private fun setLoading(loading: Boolean) {
        binding.run {
            progress.setVisibility(loading)
            secondItem.subtitleView.isEnabled = !loading
            firstItem.subtitleView.isEnabled = !loading
            button.isEnabled = !loading
        }
    }

    /**
     * The defaults describe an upload error; the success path passes its own texts with
     * behaveAsError false, and that flag picks both the icon and what the listener does on retry.
     */
    private fun showUploadResultDialog(
        title: String = getString(R.string.document_manager_upload_error_dialog_title),
        message: String = getString(R.string.document_manager_upload_error_dialog_message),
        button: String = getString(R.string.document_manager_upload_error_dialog_button),
        behaveAsError: Boolean = true,
    ) {
        val drawable = if (behaveAsError) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_upload_error)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_upload_success)
        }
        showDialog(
            RetryDialogFragment.create(
                title,
                message,
                button,
                behaveAsError,
                drawable,
                object : RetryDialogFragment.RetryDialogListener {
                    override fun onRetry(behaveAsError: Boolean?) {
                        // A null flag from the dialog leads to no action at all.
                        if (behaveAsError != null) {
                            // An error dialog retries the upload, a success dialog leaves the flow
                            if (behaveAsError) {
                                viewModel.uploadMetadata()
                            } else {
                                restartFlow()
                            }
                        }
                    }

                    // Closing the dialog leaves the flow, whether it reported success or failure.
                    override fun onClose() {
                        restartFlow()
                    }
                }
            )
        )
    }

    private fun subscribeToViewModel() {
        // Held in a local so the subscription callbacks use the binding inflated for this view.
        val viewBinding = binding
        // The indices come from the state at subscription time
        withState(viewModel) { state ->
            viewModel.onEach(WorkPermitSummaryPreviewViewState::frontPhotoPath) { path ->
                viewModel.selectPhotoPath(state.lowerIndex)
                // An empty path leaves the current image in place.
                if (path.isNotEmpty()) {
                    val uri = Uri.parse(path)
                    viewBinding.secondItem.icon.setImageURI(uri)
                }
            }
            viewModel.onEach(WorkPermitSummaryPreviewViewState::backPhotoPath) { path ->
                viewModel.selectPhotoPath(state.upperIndex)
                // Same rule for the back photo, shown in firstItem.
                if (path.isNotEmpty()) {
                    val uri = Uri.parse(path)
                    viewBinding.firstItem.icon.setImageURI(uri)
                }
            }
            // Only Loading and Fail are handled for the image upload; on its Success nothing
            // changes here, so the progress indicator stays on.
            viewModel.onEach(WorkPermitSummaryPreviewViewState::uploadWorkPermitRequest) { request ->
                when (request) {
                    is Loading -> setLoading(true)
                    is Fail -> {
                        trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                        setLoading(false)
                        showUploadResultDialog()
                    }
                    else -> Unit
                }
            }
            // Success shows the success dialog, whose listener restarts the flow on close or on a
            // false flag; Fail shows the error dialog, whose retry calls uploadMetadata again.
            viewModel.onEach(WorkPermitSummaryPreviewViewState::submitMetadataRequest) { request ->
                when (request) {
                    is Loading -> setLoading(true)
                    is Success -> {
                        trackingManager.track(WorkPermitScreen.DocumentManagerSuccess)
                        showUploadResultDialog(
                            getString(R.string.document_manager_upload_success_dialog_title),
                            getString(R.string.document_manager_upload_success_dialog_message),
                            getString(R.string.document_manager_upload_success_dialog_button),
                            false
                        )
                    }
                    is Fail -> {
                        // Failure is tracked before the dialog is shown, and loading is turned off
                        // so the controls work again behind the dialog.
                        trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                        setLoading(false)
                        showUploadResultDialog()
                    }
                    else -> Unit
                }
            }
        }
    }
}
