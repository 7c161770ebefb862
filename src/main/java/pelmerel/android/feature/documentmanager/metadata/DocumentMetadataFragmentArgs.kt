/*
 * Carries the single documentId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is absent or holds null.
 */
package pelmerel.android.feature.documentmanager.metadata

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentMetadataFragmentArgs(
    val documentId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentMetadataFragmentArgs {
            bundle.classLoader = DocumentMetadataFragmentArgs::class.java.classLoader
            return DocumentMetadataFragmentArgs(
                documentId = if (bundle.containsKey("documentId")) {
                    bundle.getString("documentId")
                        ?: throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
