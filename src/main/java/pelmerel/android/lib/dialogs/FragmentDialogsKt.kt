/*
 * Shows a dialog through DialogManager, and fails if fragmentManager is null.
 */
package pelmerel.android.lib.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.showDialog(dialogFragment: DialogFragment) {
    DialogManager.showDialog(fragmentManager!!, dialogFragment)
}
