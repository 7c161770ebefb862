/*
 * Drives the summary screen that shows two stored work-permit photos and uploads them. The Factory
 * builds the first state from the fragment's args, and the constructor adds the config for the
 * interactor's document type. Init then fills the front and back photo paths and the isUpload
 * flag. uploadMetadata uploads the PDF and, once that succeeds, submits the metadata through
 * retryLoad. Each request result is written into state, so the screen can show progress or offer a
 * retry.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import android.net.Uri
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.pelmerel.android.documentpicker.FileHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

class WorkPermitSummaryViewModel @AssistedInject constructor(
        @Assisted initialState: WorkPermitSummaryPreviewViewState,
        private val interactor: WorkPermitInteractor,
        private val fileHelper: FileHelper
) : BaseViewModel<WorkPermitSummaryPreviewViewState>(
        initialState.copy(config = configForType(interactor.getMetadata().documentType))
) {

    /**
     * Returns null when FileHelper has no cached copy for the uri; otherwise it returns a File at
     * that path.
     */
    fun uriToFile(uri: Uri): File? {
        val filePath = fileHelper.getCachedFilePathFromUri(uri)
        return if (filePath != null) File(filePath) else null
    }

    init {
        // Loads the front photo from lowerIndex and the back photo from upperIndex. With an args
        // index of 1, these are photos 0 and 1.
        withState { state ->
            selectPhotoPath(state.lowerIndex)
            selectPhotoPath(state.upperIndex)
        }

        setState {
            // isUpload is true only for the STICKER_IN_PASSPORT and ZUSATZBLATT document types.
            copy(isUpload = interactor.getMetadata().documentType == WorkPermitType.STICKER_IN_PASSPORT || interactor.getMetadata().documentType == WorkPermitType.ZUSATZBLATT )
        }
    }

    fun submitPhoto(workPermitPhoto: WorkPermitPhoto) {
        interactor.savePhoto(workPermitPhoto)
    }

    /**
     * Reports RestartFlow when the stored document type is NONE, and ImagesPreview otherwise.
     */
    fun getAnalyticsEvent(): ViewEvent =
        if (interactor.getMetadata().documentType == WorkPermitType.NONE) WorkPermitScreen.RestartFlow else WorkPermitScreen.ImagesPreview

    fun pickFile() {
        fileHelper.clearCache()
    }

    /**
     * An index equal to lowerIndex sets frontPhotoPath; any other index sets backPhotoPath.
     */
    fun selectPhotoPath(index: Int) = withState { state ->
        try {
            val photo = interactor.getWorkPermitPhotos()[index]
            val path = photo.photo.toString()
            if (index == state.lowerIndex) {
                setState { copy(frontPhotoPath = path) }
            } else {
                setState { copy(backPhotoPath = path) }
            }
        } catch (e: IndexOutOfBoundsException) {
            // A missing photo is only logged, and the path in state stays as it was.
            Timber.e("There are no photos for the given index. Check if the index argument was correctly set")
        }
    }

    /**
     * Stores the index as photoBeingEditedIndex.
     */
    fun setBaseIndex(index: Int) {
        setState { copy(photoBeingEditedIndex = index) }
    }

    /**
     * A second tap while the upload is loading does nothing. After a successful upload, only the
     * metadata submit runs again, so a failed submit is retried without uploading the PDF a second
     * time.
     */
    fun uploadMetadata() {
        withState { state ->
            if (state.uploadWorkPermitRequest is Loading) return@withState

            if (state.uploadWorkPermitRequest is Success) {
                retryLoad()
                return@withState
            }

            // On success, this starts the metadata submit and clears FileHelper's cache. Every
            // emission, including Loading, is stored as uploadWorkPermitRequest.
            interactor.uploadPdf().execute { async ->
                if (async is Success) {
                    retryLoad()
                    fileHelper.clearCache()
                }

                copy(uploadWorkPermitRequest = async)
            }
        }
    }

    private fun retryLoad() {
        // Returns while a submit is loading, so a second submit cannot start alongside the first.
        withState { state ->
            if (state.submitMetadataRequest is Loading) return@withState

            interactor.submitMetadata().execute {
                copy(submitMetadataRequest = it)
            }
        }
    }

    companion object Factory : PelmerelViewModelFactory<WorkPermitSummaryViewModel, WorkPermitSummaryPreviewViewState>(WorkPermitSummaryViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): WorkPermitSummaryPreviewViewState {
            // The cast holds only when the view model is created for a
            // WorkPermitSummaryPreviewFragment.
            val params = (viewModelContext as FragmentViewModelContext).fragment<WorkPermitSummaryPreviewFragment>().args

            // For example, args index 3 gives lowerIndex 2 and upperIndex 3.
            return WorkPermitSummaryPreviewViewState(
                lowerIndex = params.index - 1,
                upperIndex = params.index,
                workPermitFileType = params.workPermitFileType
            )
        }
    }

    /**
     * Dagger generates this factory, and the state is passed in as the assisted parameter.
     */
    @AssistedFactory
    interface WorkPermitSummaryViewModelFactory : AssistedViewModelFactory<WorkPermitSummaryViewModel, WorkPermitSummaryPreviewViewState>
}
