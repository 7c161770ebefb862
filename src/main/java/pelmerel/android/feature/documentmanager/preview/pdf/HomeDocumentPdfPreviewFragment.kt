/*
 * Variant of the PDF preview in which dismissing does nothing and a successful upload navigates
 * onward within the navigation graph, rather than finishing the activity.
 */
package pelmerel.android.feature.documentmanager.preview.pdf

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds

@AndroidEntryPoint
class HomeDocumentPdfPreviewFragment : HiltHomeDocumentPdfPreviewFragment() {

    override fun finishWithDismissed() {
        // No-Op
    }

    override fun finishWithSuccess() {
        findNavController().navigate(DocumentManagerNavIds.afterUploadSuccess)
    }
}
