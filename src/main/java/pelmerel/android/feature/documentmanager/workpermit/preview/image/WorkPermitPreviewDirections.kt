/*
 * Builds the navigation actions that leave the work permit preview: back to the start, to another
 * preview page, or to the summary preview. Each action pairs a fixed action id with a Bundle of
 * its arguments. The preview action writes the same keys that
 * WorkPermitImagePreviewFragmentArgs.fromBundle reads, so renaming a key on one side breaks the
 * other.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * The private constructor means only the companion factories are used.
 */
class WorkPermitPreviewDirections private constructor() {
  companion object {
    fun actionWorkPermitPreviewToStart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_workPermitPreview_to_start)

    fun actionWorkPermitPreviewToWorkPermitPreview(
      photoIndex: Int,
      baseIndex: Int,
      workPermitFileType: WorkPermitFileType
    ): NavDirections = ActionWorkPermitPreviewToWorkPermitPreview(photoIndex, baseIndex,
        workPermitFileType)

    fun actionWorkPermitPreviewToWorkPermitSummaryPreview(index: Int,
        workPermitFileType: WorkPermitFileType): NavDirections =
        ActionWorkPermitPreviewToWorkPermitSummaryPreview(index, workPermitFileType)
  }

  /**
   * Argument values are captured at construction, and the Bundle is rebuilt on each read of
   * arguments.
   */
  private data class ActionWorkPermitPreviewToWorkPermitPreview(
    val photoIndex: Int,
    val baseIndex: Int,
    val workPermitFileType: WorkPermitFileType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_workPermitPreview_to_workPermitPreview

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("photoIndex", this.photoIndex)
      result.putInt("baseIndex", this.baseIndex)
      // Kotlin enums are Serializable and not Parcelable, so the type is stored with
      // putSerializable.
      if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
        result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
        result.putSerializable("workPermitFileType", this.workPermitFileType as
            Serializable)
      }
      return result
    }
  }

  /**
   * The defaults of 1 and CAMERA_PHOTO only matter when this is constructed without arguments; the
   * companion factory always passes both.
   */
  private data class ActionWorkPermitPreviewToWorkPermitSummaryPreview(
    val index: Int = 1,
    val workPermitFileType: WorkPermitFileType = WorkPermitFileType.CAMERA_PHOTO
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_workPermitPreview_to_workPermitSummaryPreview

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
        result.putParcelable("workPermitFileType", this.workPermitFileType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
        result.putSerializable("workPermitFileType", this.workPermitFileType as
            Serializable)
      }
      return result
    }
  }
}
