/*
 * Builds the navigation action from the photo sample screen to the preview screen and packs its
 * three arguments into a Bundle. Callers use the companion factory, and the private data class
 * holds the values and writes them out only when arguments is read.
 */
package pelmerel.android.feature.documentmanager.workpermit.photosample

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

class WorkPermitPhotoSampleFragmentDirections private constructor() {

    private data class ActionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment(
        val photoIndex: Int,
        val baseIndex: Int,
        val workPermitFileType: WorkPermitFileType,
    ) : NavDirections {
        override val actionId: Int
            get() = DocumentManagerNavIds.actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("photoIndex", this.photoIndex)
                result.putInt("baseIndex", this.baseIndex)
                // The file type is stored as Parcelable if its class implements Parcelable,
                // otherwise as Serializable; if it implements neither, the key is left out of the
                // Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                    result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                    result.putSerializable("workPermitFileType", this.workPermitFileType as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment(
            photoIndex: Int,
            baseIndex: Int,
            workPermitFileType: WorkPermitFileType,
        ): NavDirections = ActionWorkPermitPhotoSampleFragmentToWorkPermitPreviewFragment(photoIndex, baseIndex, workPermitFileType)
    }
}
