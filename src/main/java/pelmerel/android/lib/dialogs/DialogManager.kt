package pelmerel.android.lib.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

object DialogManager {

  /**
   * Every dialog shares this tag, so findDialog returns only the one most recently added.
   */
  private const val DIALOG_TAG = "pelmerel.android.feature.dialogs.DialogOrchestrator.DIALOG_TAG"

  private var lastShown = WeakReference<DialogFragment>(null)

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
    // works after state is saved. The tag does not find a dialog whose add is still pending, so the
    // last one shown is dismissed as well.
    dismissDialog(fragmentManager)
    @Suppress("DEPRECATION")
    lastShown.get()?.takeIf { it.fragmentManager === fragmentManager }?.dismissAllowingStateLoss()
    lastShown = WeakReference(dialogFragment)

    fragmentManager.beginTransaction()
        .add(dialogFragment, DIALOG_TAG)
        .commitAllowingStateLoss()
  }
}
