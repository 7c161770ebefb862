/*
 * Keeps the state of one work permit page preview: it validates and stores captured pages, decides
 * whether another page follows, and starts the metadata submit and the PDF upload. The step list
 * comes from the interactor's document type and, together with photoIndex and baseIndex, sets the
 * navigation flags once at construction. Requests to open a source are state events that
 * clearPhotoSource resets to NONE.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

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
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.camera.WorkPermitPhoto
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * Any config in the initial state is replaced by the steps for the interactor's document type
 * before init reads it.
 */
class WorkPermitImagePreviewViewModel @AssistedInject constructor(
  @Assisted initialState: WorkPermitImagePreviewViewState,
  private val interactor: WorkPermitInteractor,
  private val fileHelper: FileHelper
) : BaseViewModel<WorkPermitImagePreviewViewState>(
    initialState.copy(config = getPreviewSteps(forWorkPermitType = interactor.getMetadata().documentType))
) {

  fun toUri(file: File): Uri = Uri.parse(file.toString())

  fun toFile(uri: Uri, isPDF: Boolean): File? =
      fileHelper.getCachedFilePathFromUri(uri, isPDF)?.let { File(it) }

  init {
    updateNavigationFlags()
  }

  /**
   * The checks run in order and a later match overwrites an earlier one, so a large
   * password-protected PDF reports DOCUMENT_PASSWORD_PROTECTED. The size test is strict: 5242880
   * bytes passes and 5242881 fails. Any exception yields UNKNOWN.
   */
  private fun validateDocument(document: File): DocumentErrorEvent {
    var documentError = DocumentErrorEvent.NONE
    try {
      // 5 MB
      if (document.length() > 5242880L) documentError = DocumentErrorEvent.DOCUMENT_TOO_LARGE

      if (fileHelper.hasExtension(document, ".pdf") && fileHelper.isPasswordProtected(document)) {
        documentError = DocumentErrorEvent.DOCUMENT_PASSWORD_PROTECTED
      }
    }  catch (exception: Exception) {
      Timber.e("An error happened while trying to open the PDF file: ${exception.message}")
      documentError = DocumentErrorEvent.UNKNOWN
    }

    return documentError
  }

  /**
   * Only a valid page is saved, yet the result always reaches state, so NONE also clears an
   * earlier error.
   */
  fun onPhotoCaptured(workPermitPhoto: WorkPermitPhoto) {
    val photoError = validateDocument(workPermitPhoto.photo)
    if (photoError == DocumentErrorEvent.NONE) {
      interactor.savePhoto(workPermitPhoto)
    }

    setState { copy(documentError = photoError) }
  }

  companion object Factory : PelmerelViewModelFactory<WorkPermitImagePreviewViewModel, WorkPermitImagePreviewViewState>(
      viewModelClass = WorkPermitImagePreviewViewModel::class.java
  ) {
    override fun initialState(viewModelContext: ViewModelContext): WorkPermitImagePreviewViewState {
      viewModelContext as FragmentViewModelContext
      val fragmentArgs: WorkPermitImagePreviewFragmentArgs = viewModelContext.fragment<WorkPermitImagePreviewFragment>().navArgs
      return WorkPermitImagePreviewViewState(
          photoIndex = fragmentArgs.photoIndex,
          baseIndex = fragmentArgs.baseIndex,
          workPermitFileType = fragmentArgs.workPermitFileType
      )
    }
  }

  @AssistedFactory
  interface AssistedViewModelFactory : pelmerel.android.arch.viewmodel.AssistedViewModelFactory<WorkPermitImagePreviewViewModel, WorkPermitImagePreviewViewState>

  /**
   * Skips while a submit is already in flight; otherwise execute mirrors each stage of the submit
   * into submitMetadataRequest.
   */
  private fun loadSession() {
    withState { state ->
      if (state.submitMetadataRequest is Loading) return@withState

      interactor.submitMetadata().execute {
        copy(submitMetadataRequest = it)
      }
    }
  }

  fun resetSession() {
    loadSession()
  }

  /**
   * With two steps, baseIndex 3 and photoIndex 3 give 3 - 3 + 1 = 1 < 2, so hasNext is true and
   * nextPhotoIndex is 4. At photoIndex 4, 2 < 2 fails and nextPhotoIndex stays 4. A PDF never has
   * a next page.
   */
  private fun updateNavigationFlags() {
    setState {
      val isPDFFile = workPermitFileType == WorkPermitFileType.PDF
      val hasNext = if (isPDFFile) {
        false
      } else {
        photoIndex - baseIndex + 1 < config.size
      }

      // isUpload holds for sticker documents of any file type, and for Zusatzblatt only when the
      // file is a PDF.
      copy(
          nextPhotoIndex = if (hasNext) photoIndex + 1 else photoIndex,
          hasNext = hasNext,
          isUpload = interactor.getMetadata().documentType == WorkPermitType.STICKER_IN_PASSPORT ||
              (isPDFFile && interactor.getMetadata().documentType == WorkPermitType.ZUSATZBLATT)
      )
    }
  }

  fun clearTempFiles() = fileHelper.clearCache()

  /**
   * An index inside the saved photo list shows that photo; otherwise the file type picks which
   * source the view should open.
   */
  fun previewCurrentPhoto() = withState { state ->
    if (state.photoIndex <= interactor.getWorkPermitPhotos().size - 1) {
      setState { copy(photoFile = interactor.getWorkPermitPhotos()[state.photoIndex].photo) }
      return@withState
    } else {
      Timber.e("There is no current photo for previewing")
    }

    setState {
      copy(
          photoSource = when (state.workPermitFileType) {
            WorkPermitFileType.CAMERA_PHOTO -> PhotoSourceEvent.OPEN_CAMERA
            WorkPermitFileType.GALLERY_PHOTO -> PhotoSourceEvent.SELECT_IMAGE
            WorkPermitFileType.PDF -> PhotoSourceEvent.SELECT_PDF
          }
      )
    }
  }

  fun clearPhotoSource() {
    setState {
      copy(photoSource = PhotoSourceEvent.NONE)
    }
  }

  /**
   * Does nothing while an upload runs and only resets the session if an upload already succeeded.
   * Any other state, failure included, starts a new upload whose success resets the session and
   * clears the cache.
   */
  fun observeUploadState() = withState { state ->
    if (state.uploadWorkPermitRequest is Loading) {
      return@withState
    } else if (state.uploadWorkPermitRequest is Success) {
      resetSession()
      return@withState
    }

    interactor.uploadPdf().execute { copy(uploadWorkPermitRequest = it.also { async ->
      if (async is Success) {
        resetSession()
        fileHelper.clearCache()
      }
    }) }
  }
}
