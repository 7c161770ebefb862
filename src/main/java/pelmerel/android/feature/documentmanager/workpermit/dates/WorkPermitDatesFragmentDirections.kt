/*
 * Builds the navigation actions that leave the work permit dates screen. One goes to the
 * instructions screen and carries a file type argument. The other goes to the preview screen with
 * no arguments.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

class WorkPermitDatesFragmentDirections private constructor() {
    /**
     * Private, so callers build it only through the companion; the file type defaults to
     * GALLERY_PHOTO.
     */
    private data class ActionWorkPermitDatesFragmentToWorkPermitInstructionsFragment(val workPermitFileType: WorkPermitFileType = WorkPermitFileType.GALLERY_PHOTO) : NavDirections {
        override val actionId: Int get() = DocumentManagerNavIds.actionToWorkPermitInstructions

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Stores the argument under the key workPermitFileType, as Parcelable if the type
            // implements it and otherwise as Serializable; if it is neither, the bundle comes back
            // empty.
            if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                result.putSerializable("workPermitFileType", this.workPermitFileType as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * Declares the public NavDirections type so the private data class stays hidden.
         */
        fun actionToWorkPermitInstructions(workPermitFileType: WorkPermitFileType = WorkPermitFileType.GALLERY_PHOTO): NavDirections =
            ActionWorkPermitDatesFragmentToWorkPermitInstructionsFragment(workPermitFileType)

        fun actionToWorkPermitPreview(): NavDirections = ActionOnlyNavDirections(DocumentManagerNavIds.actionToWorkPermitPreview)
    }
}
