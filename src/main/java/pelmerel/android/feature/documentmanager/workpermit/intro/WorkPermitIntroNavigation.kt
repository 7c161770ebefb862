/*
 * Builds the NavDirections that the intro screen navigates with: two action-only directions for
 * the next and camera destinations, and one that carries the chosen file type to the instructions
 * screen.
 */
package pelmerel.android.feature.documentmanager.workpermit.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

internal object WorkPermitIntroNavigation {

    fun toInstructions(workPermitFileType: WorkPermitFileType): NavDirections = ActionWorkPermitIntroFragmentToWorkPermitInstructionsFragment(
        workPermitFileType
    )

    fun toNext(): NavDirections = ActionOnlyNavDirections(DocumentManagerNavIds.actionIntroToNext)

    fun toCameraResult(): NavDirections = ActionOnlyNavDirections(DocumentManagerNavIds.actionIntroToCamera)

    private data class ActionWorkPermitIntroFragmentToWorkPermitInstructionsFragment(
            val workPermitFileType: WorkPermitFileType = WorkPermitFileType.GALLERY_PHOTO
    ) : NavDirections {
        override val actionId: Int get() = DocumentManagerNavIds.actionIntroToInstructions

        // Stores the file type under workPermitFileType, as a Parcelable if the type implements
        // Parcelable, else as a Serializable. If it implements neither, the bundle stays empty.
        // The receiving screen has to read the same key in the same form.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                    result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                    result.putSerializable("workPermitFileType", this.workPermitFileType as Serializable)
                }
                return result
            }
    }
}
