/*
 * Reads the preview screen's navigation arguments out of a Bundle into a typed value. photoIndex
 * and baseIndex are required, and fromBundle throws when either is absent, while
 * workPermitFileType falls back to CAMERA_PHOTO. The view model's Factory reads these through the
 * fragment's navArgs to build its initial state, and WorkPermitPreviewDirections writes the same
 * keys.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

data class WorkPermitImagePreviewFragmentArgs(
  val photoIndex: Int,
  val baseIndex: Int,
  val workPermitFileType: WorkPermitFileType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkPermitImagePreviewFragmentArgs {
      // The class loader is set before any read so that the stored enum value can be resolved.
      bundle.setClassLoader(WorkPermitImagePreviewFragmentArgs::class.java.classLoader)
      val __photoIndex : Int
      if (bundle.containsKey("photoIndex")) {
        __photoIndex = bundle.getInt("photoIndex")
      } else {
        throw IllegalArgumentException("Required argument \"photoIndex\" is missing and does not have an android:defaultValue")
      }
      val __baseIndex : Int
      if (bundle.containsKey("baseIndex")) {
        __baseIndex = bundle.getInt("baseIndex")
      } else {
        throw IllegalArgumentException("Required argument \"baseIndex\" is missing and does not have an android:defaultValue")
      }
      val __workPermitFileType : WorkPermitFileType?
      if (bundle.containsKey("workPermitFileType")) {
        // Kotlin enums implement Serializable, so this branch is taken and the exception below
        // cannot occur for this type.
        if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java) ||
          Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
          __workPermitFileType = bundle.get("workPermitFileType") as WorkPermitFileType?
          if (__workPermitFileType == null) {
            throw IllegalArgumentException("Argument \"workPermitFileType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(WorkPermitFileType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __workPermitFileType = WorkPermitFileType.CAMERA_PHOTO
      }
      return WorkPermitImagePreviewFragmentArgs(__photoIndex, __baseIndex, __workPermitFileType)
    }
  }
}
