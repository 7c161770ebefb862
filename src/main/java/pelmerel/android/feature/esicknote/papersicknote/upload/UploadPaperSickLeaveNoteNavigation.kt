/*
 * Builds the NavDirections for the preview destination, with the file path and document type
 * carried as bundle arguments. create is the only way to get one, because the data class is
 * private.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pelmerel.android.feature.esicknote.ViewIds
import pelmerel.android.feature.esicknote.papersicknote.DocumentType

class UploadPaperSickLeaveNoteNavigation {

    private data class NavigateToPreview(
        val filePath: String,
        val documentType: DocumentType,
    ) : NavDirections {

        override val actionId: Int
            get() = ViewIds.navigateToPreview

        /**
         * A new Bundle is built each time arguments is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filePath", this.filePath)
                // The type is checked at runtime. Parcelable is tried first, then Serializable,
                // which every Java enum implements. Any other type throws
                // UnsupportedOperationException whenever arguments is read.
                if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
                    result.putParcelable("documentType", this.documentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
                    result.putSerializable("documentType", this.documentType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DocumentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun create(filePath: String, documentType: DocumentType): NavDirections =
            NavigateToPreview(filePath, documentType)
    }
}
