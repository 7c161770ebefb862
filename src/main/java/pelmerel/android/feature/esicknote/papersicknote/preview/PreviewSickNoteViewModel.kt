/*
 * Drives the paper sick note preview screen by turning the chosen document into one file,
 * uploading it, and then submitting the sick period dates as metadata. uploadPaperSickNote reads
 * documentType from state, builds or resolves a file on ioDispatcher, and sets LOADING. It then
 * passes each upload Result from the use case flow to handleUploadResult, which submits metadata
 * under the returned identifier. uiState reaches SUCCESS only when both the upload and the
 * metadata call succeed, and becomes FAIL if either fails. documentType comes from the nav args at
 * creation or from setDocument, so it must match the uri later passed to the upload.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview

import android.net.Uri
import androidx.core.net.toFile
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelContext
import com.pelmerel.android.documentpicker.FileHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.formatMillis
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.data.domain.usecase.UploadPaperSickNoteUseCase
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.esicknote.papersicknote.DocumentType
import pelmerel.android.model.enums.SickNoteType

/**
 * initialState arrives through the assisted factory below; ioDispatcher keeps the PDF building and
 * upload off the caller's thread.
 */
class PreviewSickNoteViewModel @AssistedInject constructor(
    @Assisted private val initialState: PreviewSickNoteState,
    private val fileHelper: FileHelper,
    private val trackingManager: AnalyticsTracker,
    private val uploadPaperSickNoteUseCase: UploadPaperSickNoteUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<PreviewSickNoteState>(initialState) {

    // Start and end of the sick period in epoch millis
    private val dateRange = uploadPaperSickNoteUseCase.getUploadProgress()

    /**
     * The success value is the identifier that the metadata submission is filed under; a failed
     * upload skips the metadata call entirely.
     */
    private suspend fun handleUploadResult(uploadFileResult: Result<String>) {
        uploadFileResult.onSuccess {
            submitSickNoteMetadata(it)
        }
        uploadFileResult.onFailure {
            setState { copy(uiState = RequestState.FAIL) }
        }
    }

    /**
     * Both ends are formatted as yyyy-MM-dd strings, and the type is always PAPER for this flow.
     */
    private fun buildSickNoteMetadata(): SubmitSickNoteUIModel {
        val startDate = formatMillis(dateRange.first, "yyyy-MM-dd")
        val endDate = formatMillis(dateRange.second, "yyyy-MM-dd")

        return SubmitSickNoteUIModel(
            startDate = startDate,
            endDate = endDate,
            type = SickNoteType.PAPER,
        )
    }

    /**
     * SUCCESS is set only here, so it requires both the upload and this call to succeed.
     */
    private suspend fun submitSickNoteMetadata(uniqueIdentifier: String) {
        uploadPaperSickNoteUseCase.submitSickNoteMetadata(
            uniqueIdentifier, buildSickNoteMetadata()
        ).onSuccess {
            setState { copy(uiState = RequestState.SUCCESS) }

        }.onFailure {
            setState { copy(uiState = RequestState.FAIL) }
        }
    }

    /**
     * Resets uiState to DEFAULT so an earlier SUCCESS or FAIL doesn't carry over to the newly
     * chosen document.
     */
    fun setDocument(uri: Uri, documentType: DocumentType) =
        setState { copy(uiState = RequestState.DEFAULT, filePath = uri.toString(), documentType = documentType) }

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    /**
     * Uses the uri argument rather than state.filePath; only documentType is taken from state.
     */
    fun uploadPaperSickNote(uri: Uri) {
        withState { state ->
            viewModelScope.launch(ioDispatcher) {

                // If no path results, the coroutine ends before LOADING is set, and state stays
                // unchanged.
                val path = when (state.documentType) {

                    DocumentType.PICTURE_FILE -> {
                        // A gallery picture is copied to cache and wrapped into a PDF with a
                        // random name; a missing cached file yields an empty page list.
                        fileHelper.createPdf(
                            UUID.randomUUID().toString(), listOfNotNull(resolveFile(uri, false)).filter {
                                it.exists()
                            })?.absolutePath
                    }

                    DocumentType.CAMERA_FILE -> {
                        // toFile requires a file-scheme uri and throws otherwise.
                        fileHelper.createPdf(UUID.randomUUID().toString(), listOf(uri.toFile()))?.absolutePath
                    }

                    DocumentType.PDF -> {
                        resolveFile(uri, true)?.absolutePath
                    }
                } ?: return@launch

                setState { copy(uiState = RequestState.LOADING) }
                // State goes to LOADING before the flow is collected, so the screen shows progress
                // until a result arrives.
                uploadPaperSickNoteUseCase.uploadPaperSickNote(path).collect {
                    handleUploadResult(it)
                    // Runs after handleUploadResult returns, so the metadata call has finished
                    // before the cached files are cleared.
                    fileHelper.clearCache()
                }
            }
        }
    }

    /**
     * Returns null when the helper can't produce a cached path, which leads uploadPaperSickNote to
     * skip the upload.
     */
    private fun resolveFile(uri: Uri, isPDF: Boolean) = fileHelper.getCachedFilePathFromUri(uri, isPDF)?.let { File(it) }

    @AssistedFactory
    interface PreviewSickNoteViewModelAssistedFactory :
        AssistedViewModelFactory<PreviewSickNoteViewModel, PreviewSickNoteState>

    companion object :
        PelmerelViewModelFactory<PreviewSickNoteViewModel, PreviewSickNoteState>(PreviewSickNoteViewModel::class.java) {
        /**
         * The cast assumes the view model is created from PreviewSickNoteFragment, whose nav args
         * seed filePath and documentType.
         */
        override fun initialState(viewModelContext: ViewModelContext): PreviewSickNoteState {
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<PreviewSickNoteFragment>()
            val navArgs = fragment.navArgs
            return PreviewSickNoteState(filePath = navArgs.filePath, documentType = navArgs.documentType)
        }
    }
}
