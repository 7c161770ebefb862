/*
 * Holds the immutable MvRx state of the work-permit image preview screen. It tracks three photo
 * indices, whether another photo follows, the chosen photo file, the results of the upload and the
 * metadata submit, the instruction texts, the file type and two event values. The derived
 * uploadFailed flag reads both request results.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import java.io.File
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

data class WorkPermitImagePreviewViewState(
    val photoIndex: Int = 0,
    val nextPhotoIndex: Int = 0,
    val baseIndex: Int = 0,
    val hasNext: Boolean = false,
    val isUpload: Boolean = false,
    val photoFile: File? = null,
    val uploadWorkPermitRequest: Async<Unit> = Uninitialized,
    val submitMetadataRequest: Async<Unit> = Uninitialized,
    val config: List<InstructionText> = emptyList(),
    val workPermitFileType: WorkPermitFileType = WorkPermitFileType.CAMERA_PHOTO,
    val photoSource: PhotoSourceEvent = PhotoSourceEvent.NONE,
    val documentError: DocumentErrorEvent = DocumentErrorEvent.NONE
) : MvRxState {
    /**
     * True after the upload or the metadata submit failed; the first button then retries.
     */
    val uploadFailed: Boolean
        get() = uploadWorkPermitRequest is Fail || submitMetadataRequest is Fail
}
