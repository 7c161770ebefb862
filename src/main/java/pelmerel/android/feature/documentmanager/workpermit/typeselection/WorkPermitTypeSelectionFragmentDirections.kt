/*
 * Builds the two navigation actions that leave the type-selection screen. actionToNextStep carries
 * no arguments. actionToDocumentMetadataFragment wraps a document id in a private NavDirections.
 * That class rebuilds its argument Bundle on each access and compares equal to another only when
 * the document ids match.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.documentmanager.R

class WorkPermitTypeSelectionFragmentDirections private constructor() {
  companion object {
    fun actionToDocumentMetadataFragment(documentId: String): NavDirections =
        ActionWorkPermitTypeSelectionFragmentToDocumentMetadataFragment(documentId)

    /**
     * Uses the next-step action id with an empty argument set.
     */
    fun actionToNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_workPermitTypeSelectionFragment_to_nextStep)
  }

  /**
   * Holds only the document id. Two instances with the same id navigate identically and count as
   * equal.
   */
  private class ActionWorkPermitTypeSelectionFragmentToDocumentMetadataFragment(
    private val documentId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_workPermitTypeSelectionFragment_to_documentMetadataFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key "documentId" must match the key the destination screen reads.
      result.putString("documentId", this.documentId)
      return result
    }

    /**
     * Equality depends on documentId alone, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionWorkPermitTypeSelectionFragmentToDocumentMetadataFragment) return false

      if (documentId != other.documentId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = documentId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionWorkPermitTypeSelectionFragmentToDocumentMetadataFragment(documentId=$documentId)"
  }
}
