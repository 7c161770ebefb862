/*
 * Builds the navigation action from the instructions screen to the preview screen and packs its
 * arguments into a Bundle. A private data class implements NavDirections, and the companion
 * factory is the only way to create one.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class WorkPermitInstructionsDirections private constructor() {
    private data class ActionToWorkPermitPreview(
        val photoIndex: Int,
        val baseIndex: Int,
        val workPermitFileType: WorkPermitFileType
    ) : NavDirections {
        /**
         * The navigation controller uses this id, R.id.workPermitPreview, to resolve the action.
         */
        override val actionId: Int get() = R.id.workPermitPreview

        /**
         * A new Bundle is built on every read, so later reads do not share or change an earlier
         * bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // photoIndex and baseIndex are written under separate keys even when, as from the
            // fragment, both carry the same number.
            result.putInt("photoIndex", this.photoIndex)
            result.putInt("baseIndex", this.baseIndex)
            // Parcelable is checked first and Serializable second; if the type is neither, no
            // "workPermitFileType" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                result.putSerializable("workPermitFileType", this.workPermitFileType as Serializable)
            }
            return result
        }

        override fun toString(): String =
            "ActionWorkPermitInstructionsFragmentToWorkPermitPreviewFragment(photoIndex=" + photoIndex +
                ", baseIndex=" + baseIndex + ", workPermitFileType=" + workPermitFileType + ")"
    }

    companion object {
        /**
         * Returned as the NavDirections interface, so callers never see the private class.
         */
        fun actionToWorkPermitPreview(
            photoIndex: Int,
            baseIndex: Int,
            workPermitFileType: WorkPermitFileType
        ): NavDirections =
            ActionToWorkPermitPreview(photoIndex, baseIndex, workPermitFileType)
    }
}
