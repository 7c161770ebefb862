/*
 * Holds the preview screen's navigation arguments and rebuilds them from a Bundle. An absent
 * filePath falls back to an empty string, but a filePath explicitly set to null is rejected.
 * documentType is required and must be non-null. Every failed check throws an exception.
 */
package pelmerel.android.feature.esicknote.papersicknote.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pelmerel.android.feature.esicknote.papersicknote.DocumentType

data class PreviewSickNoteFragmentArgs(
    val filePath: String,
    val documentType: DocumentType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewSickNoteFragmentArgs {
            // The class loader is set so that the stored enum value can be deserialized with this
            // module's classes.
            bundle.classLoader = PreviewSickNoteFragmentArgs::class.java.classLoader
            val __filePath : String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                __filePath = ""
            }
            val __documentType : DocumentType?
            if (bundle.containsKey("documentType")) {
                // DocumentType is an enum, so the Serializable check passes and the value is read
                // and cast. The UnsupportedOperationException branch cannot fire for this type.
                if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
                    __documentType = bundle.get("documentType") as DocumentType?
                } else {
                    throw UnsupportedOperationException(DocumentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing documentType fails fast instead of defaulting, because no preview kind
                // can be assumed.
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            return PreviewSickNoteFragmentArgs(__filePath, __documentType)
        }

    }
}
