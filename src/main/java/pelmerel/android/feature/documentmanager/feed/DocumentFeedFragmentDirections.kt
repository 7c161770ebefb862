/*
 * Builds NavDirections for the two navigations out of the document feed: to the metadata screen
 * with a document id, and to work-permit type selection with a document id and URL. The action
 * classes and constructor are private, so the companion's factory functions are the only way in.
 * Each action's arguments getter creates a fresh Bundle on every read, under the keys documentId
 * and documentUrl.
 */
package pelmerel.android.feature.documentmanager.feed

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.documentmanager.R

class DocumentFeedFragmentDirections private constructor() {
    private data class ActionDocumentFeedFragmentToDocumentMetadataFragment(
        private val documentId: String
    ) : NavDirections {
        /**
         * The action id must exist in the current navigation graph, or navigate throws.
         */
        override val actionId: Int get() = R.id.action_documentFeedFragment_to_documentMetadataFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("documentId", this.documentId)
            return result
        }
    }

    private data class ActionDocumentFeedFragmentToWorkPermitTypeSelectionFragment(
        private val documentId: String,
        private val documentUrl: String) : NavDirections {
        override val actionId: Int get() = R.id.action_documentFeedFragment_to_workPermitTypeSelectionFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("documentId", this.documentId)
            result.putString("documentUrl", this.documentUrl)
            return result
        }

    }

    companion object {
        fun actionToDocumentMetadata(documentId: String): NavDirections =
            ActionDocumentFeedFragmentToDocumentMetadataFragment(documentId)

        fun actionToWorkPermitTypeSelection(documentId: String, documentUrl: String): NavDirections =
            ActionDocumentFeedFragmentToWorkPermitTypeSelectionFragment(documentId, documentUrl)
    }
}
