/*
 * Reads the instructions screen's navigation arguments from a Bundle, falling back to
 * GALLERY_PHOTO when the key is absent.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

/**
 * The default matches the fallback that fromBundle uses when the key is missing.
 */
data class WorkPermitInstructionsFragmentArgs(
    val workPermitFileType: WorkPermitFileType = WorkPermitFileType.GALLERY_PHOTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkPermitInstructionsFragmentArgs {
            // Sets the class loader so that a Parcelable value of this module's type can be
            // unmarshalled.
            bundle.classLoader = WorkPermitInstructionsFragmentArgs::class.java.classLoader
            val __workPermitFileType: WorkPermitFileType
            // A missing key takes the default, while a key that is present but holds null fails
            // just below.
            if (bundle.containsKey("workPermitFileType")) {
                if (Parcelable::class.java.isAssignableFrom(WorkPermitFileType::class.java) || Serializable::class.java.isAssignableFrom(
                        WorkPermitFileType::class.java
                    )
                ) {
                    // An explicit null under the key throws IllegalArgumentException instead of
                    // using the default.
                    __workPermitFileType = bundle.get("workPermitFileType") as WorkPermitFileType?
                        ?: throw IllegalArgumentException("Argument \"workPermitFileType\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only when the type is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(WorkPermitFileType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __workPermitFileType = WorkPermitFileType.GALLERY_PHOTO
            }
            return WorkPermitInstructionsFragmentArgs(__workPermitFileType)
        }
    }
}
