package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * ViewState for Work Permit Preview
 * @param lowerIndex the lower barrier of all visible photos in the preview summary unit
 *                   All photos [lowerIndex, upperIndex] should be visible inside the preview
 *                   Initially, it displays two photos
 * @param upperIndex - see lowerIndex doc.
 * @param photoBeingEditedIndex the corresponding index for the currently edited photo
 * @param frontPhotoPath the path of the front photo
 * @param backPhotoPath the path of the back photo
 * @param uploadWorkPermitRequest async val, will be done once the work permit has been uploaded
 * @param submitMetadataRequest async val, will be done once the work permit metadata has been uploaded
 */
data class WorkPermitSummaryPreviewViewState(
    // at first only two photo items are active and visible,
    // starting from lowerIndex to upperIndex
    val lowerIndex: Int = 0,
    val upperIndex: Int = 1,
    val photoBeingEditedIndex: Int = 0,
    val isUpload: Boolean = false,
    val frontPhotoPath: String = "",
    val backPhotoPath: String = "",
    val workPermitFileType: WorkPermitFileType = WorkPermitFileType.CAMERA_PHOTO,
    val uploadWorkPermitRequest: Async<Unit> = Uninitialized,
    val submitMetadataRequest: Async<Unit> = Uninitialized,
    val config: WorkPermitPreviewLayout = WorkPermitPreviewLayout.EmptyLayout
) : MvRxState
