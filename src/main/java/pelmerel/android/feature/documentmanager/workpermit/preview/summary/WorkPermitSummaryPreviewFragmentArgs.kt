/*
 * Carries the two navigation arguments of the summary preview screen and rebuilds them from a
 * Bundle. fromBundle falls back to the constructor's defaults, index 1 and CAMERA_PHOTO, for each
 * missing key, so an empty bundle yields the default args.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

data class WorkPermitSummaryPreviewFragmentArgs(
        val index: Int = 1,
        val workPermitFileType: WorkPermitFileType = WorkPermitFileType.CAMERA_PHOTO
) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(UnsupportedOperationException::class,
                IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): WorkPermitSummaryPreviewFragmentArgs {
            // Gives the bundle this class's loader so it can unmarshal the app's own argument
            // types.
            bundle.classLoader = WorkPermitSummaryPreviewFragmentArgs::class.java!!.getClassLoader()
            val __index: Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // replace the default of 1.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                __index = 1
            }
            val __workPermitFileType: WorkPermitFileType
            if (bundle.containsKey("workPermitFileType")) {
                // This reflection check runs on every call. Enums are Serializable, so an enum
                // type passes it.
                if (!Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java) && !Serializable::class.java.isAssignableFrom(WorkPermitFileType::class.java)) {
                    throw UnsupportedOperationException(WorkPermitFileType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the key is present but holds null, this throws, while an absent key falls
                // back to the default.
                __workPermitFileType = bundle.get("workPermitFileType") as WorkPermitFileType?
                        ?: throw IllegalArgumentException("Argument "
                                + "\"workPermitFileType\" is marked as non-null but was passed a null value.")
            } else {
                __workPermitFileType = WorkPermitFileType.CAMERA_PHOTO
            }
            return WorkPermitSummaryPreviewFragmentArgs(__index, __workPermitFileType)
        }
    }
}
