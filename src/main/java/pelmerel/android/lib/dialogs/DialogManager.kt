package pelmerel.android.lib.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogManager {

  /**
   * Every dialog shares this tag, so findDialog returns only the one most recently added.
   */
  private const val DIALOG_TAG = "pelmerel.android.feature.dialogs.DialogOrchestrator.DIALOG_TAG"

  fun dismissDialog(fragmentManager: FragmentManager) {
    findDialog(fragmentManager)?.dismissAllowingStateLoss()
  }

  fun findDialog(fragmentManager: FragmentManager): DialogFragment? {
    return fragmentManager.findFragmentByTag(DIALOG_TAG)
        .takeIf { it != null && DialogFragment::class.java.isAssignableFrom(it.javaClass) }
        ?.let { it as DialogFragment }
  }

  fun showDialog(
      fragmentManager: FragmentManager,
      dialogFragment: DialogFragment,
  ) {
    // The tagged dialog is dismissed first so at most one is shown. State loss is allowed, so this
    // works after state is saved.
    dismissDialog(fragmentManager)

    fragmentManager.beginTransaction()
        .add(dialogFragment, DIALOG_TAG)
        .commitAllowingStateLoss()
  }
}
