/*
 * Models navigation requests: back, cancel, or a named custom action.
 */
package pelmerel.android.androidcommon.util

sealed class NavigationAction {
    object Back : NavigationAction()
    object Cancel: NavigationAction()
    data class Custom(val customAction: String) : NavigationAction()
}
