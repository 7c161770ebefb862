/*
 * Rebuilds this screen's navigation arguments from a Bundle. Both documentId and documentUrl are
 * required, and neither may be null. A missing key or a null value stops construction with an
 * IllegalArgumentException.
 */
package pelmerel.android.feature.documentmanager.workpermit.typeselection

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkPermitTypeSelectionFragmentArgs(
  val documentId: String,
  val documentUrl: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkPermitTypeSelectionFragmentArgs {
      // Sets the class loader so values in the bundle resolve with this module's classes.
      bundle.classLoader = WorkPermitTypeSelectionFragmentArgs::class.java.classLoader
      val __documentId : String?
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getString("documentId")
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      val __documentUrl : String?
      if (bundle.containsKey("documentUrl")) {
        __documentUrl = bundle.getString("documentUrl")
        if (__documentUrl == null) {
          throw IllegalArgumentException("Argument \"documentUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentUrl\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both strings are non-null, so the constructor's non-null types hold.
      return WorkPermitTypeSelectionFragmentArgs(__documentId, __documentUrl)
    }
  }
}
