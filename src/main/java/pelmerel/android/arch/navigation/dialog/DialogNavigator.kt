/*
 * Defines a single-method contract that shows the dialog described by a DialogArgs value through a
 * given FragmentManager.
 */
package pelmerel.android.arch.navigation.dialog

import androidx.fragment.app.FragmentManager

interface DialogNavigator {
    fun show(fragmentManager: FragmentManager, args: DialogArgs)
}
