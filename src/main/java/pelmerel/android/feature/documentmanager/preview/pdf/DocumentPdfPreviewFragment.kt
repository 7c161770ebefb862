/*
 * Shows a PDF that the view model generates, lets the user upload it by tapping the image view,
 * and reports the outcome through a retry dialog and analytics events. Generation starts again on
 * every resume. `invalidate` turns each new state into progress-bar, button and dialog updates.
 * The dialog calls back into `onRetry` or `onClose`, and those end the screen through the two
 * overridable finish methods, which subclasses can redirect.
 */
package pelmerel.android.feature.documentmanager.preview.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerFailureViewEvent
import pelmerel.android.analytics.event.funnel.profile.documentmanager.DocumentManagerSuccessViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.documentmanager.StringResourceIds
import pelmerel.android.feature.documentmanager.databinding.DocumentPdfBinding
import pelmerel.android.feature.documentmanager.preview.PreviewBackHandler
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.DrawableIds
import pelmerel.android.view.modal.RetryDialogFragment

@AndroidEntryPoint
open class DocumentPdfPreviewFragment : HiltDocumentPdfPreviewFragment(), PreviewBackHandler,
    RetryDialogFragment.RetryDialogListener {

    private var _binding: DocumentPdfBinding? = null
    /**
     * The `!!` throws if this is read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    @Inject lateinit var trackingManager: AnalyticsTracker

    private val viewModel: DocumentPdfPreviewViewModel by fragmentViewModel()

    /**
     * Holds the metadata `Success` object already acted on, so that repeated `invalidate` calls
     * carrying the same state do not show the success dialog or send the upload event twice.
     */
    private var handledMetadataSuccess: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DocumentPdfBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before `super` so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back to this screen generates the
        // PDF again.
        viewModel.generatePdf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onRetry(behaveAsError: Boolean?) {
        // A null flag is ignored. `true` means the dialog was the error one, so its button retries
        // generation. `false` means it was the success dialog, so its button finishes.
        behaveAsError?.let { isError ->
            if (isError) {
                viewModel.generatePdf()
            } else {
                finishWithSuccess()
            }
        }
    }

    override fun onClose() {
        finishWithSuccess()
    }

    override fun prepareForBack(): Boolean {
        finishWithDismissed()
        // Returns `true` in every case, after finishing with the dismissed result.
        return true
    }

    protected open fun finishWithDismissed() {
        // Result code 203 is sent to the calling activity. Subclasses may override this to skip
        // finishing.
        requireActivity().setResult(203)
        requireActivity().finish()
    }

    protected open fun finishWithSuccess() {
        // Result code 202 is sent on the success path. Subclasses may override this, for example
        // to navigate instead.
        requireActivity().setResult(202)
        requireActivity().finish()
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun showProgressBar() {
        binding.progressBar.show()
    }

    private fun setupListeners() {
        binding.imageView.setOnClickListener {
            viewModel.uploadPdf()
        }
    }

    /**
     * The defaults give the upload-error dialog. The success path passes all four arguments with
     * `isError` set to false.
     */
    private fun showUploadResultLDialog(
        title: String = getString(StringResourceIds.uploadErrorDialogTitle),
        message: String = getString(StringResourceIds.uploadErrorDialogMessage),
        buttonText: String = getString(StringResourceIds.uploadErrorDialogButtonText),
        isError: Boolean = true,
    ) {
        // A failure or success view event is tracked each time a dialog is shown, matching the
        // `isError` flag.
        if (isError) {
            trackingManager.track(
                DocumentManagerFailureViewEvent(
                    screen = ProfileScreen.MyProfileDocumentManagerScreen
                )
            )
        } else {
            trackingManager.track(
                DocumentManagerSuccessViewEvent(
                    screen = ProfileScreen.MyProfileDocumentManagerScreen
                )
            )
        }
        val image = if (isError) {
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.errorImage
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.successImage
            )
        }
        // With `listener = this`, the dialog's buttons reach `onRetry`, which gets `behaveAsError`
        // back, and `onClose`.
        val dialog = RetryDialogFragment.create(
            title = title,
            subTitle = message,
            retryButtonText = buttonText,
            behaveAsError = isError,
            imageDrawable = image,
            listener = this
        )
        showDialog(dialog)
    }

    override fun invalidate() {
        // The generation, upload and metadata statuses are checked separately, so one state can
        // update the progress bar and dialogs from more than one block.
        withState(viewModel) { state ->
            when (state.pdfStatus) {
                PdfPreviewState.BEING_GENERATED -> {
                    showProgressBar()
                    // Uploading is disabled until a PDF exists.
                    binding.imageView.isEnabled = false
                }
                PdfPreviewState.SUCCESSFULLY_GENERATED -> {
                    binding.imageView.isEnabled = true
                    // A URI is preferred when present. Otherwise the local file path is loaded.
                    // Either way the progress bar hides only once the PDF view has loaded.
                    if (state.pdfUri != null) {
                        binding.pdfView.fromUri(
                            state.pdfUri
                        ).onLoad {
                            hideProgressBar()
                        }.load()
                    } else {
                        binding.pdfView.fromFile(File(state.pdfFilePath))
                            .onLoad { hideProgressBar() }
                            .load()
                    }
                    // Called right after the load is started, while still inside this state
                    // callback.
                    viewModel.resetGenerationState()
                }
                PdfPreviewState.GENERATION_FAILED -> {
                    hideProgressBar()
                    // Upload stays disabled after a failed generation, and the error dialog's
                    // retry regenerates the PDF.
                    binding.imageView.isEnabled = false
                    showUploadResultLDialog()
                }
                else -> { /* Do nothing */ }
            }

            if (state.uploadPdfRequest is Loading) {
                showProgressBar()
            } else if (state.uploadPdfRequest is Fail) {
                hideProgressBar()
                showUploadResultLDialog()
            }

            if (state.submitMetadataRequest is Loading) {
                showProgressBar()
            } else if (state.submitMetadataRequest is Success &&
                state.submitMetadataRequest !== handledMetadataSuccess
            ) {
                handledMetadataSuccess = state.submitMetadataRequest
                hideProgressBar()
                trackingManager.track(
                    BaseEvent.DocumentEvents.DocumentUploadedEvent(
                        documentName = state.documentType.toString()
                    )
                )
                showUploadResultLDialog(
                    title = getString(StringResourceIds.uploadSuccessDialogTitle),
                    message = getString(StringResourceIds.uploadSuccessDialogMessage),
                    buttonText = getString(StringResourceIds.uploadSuccessDialogButtonText),
                    isError = false
                )
            } else if (state.submitMetadataRequest is Fail) {
                hideProgressBar()
                showUploadResultLDialog()
            }
        }
    }
}
