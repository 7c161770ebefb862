/*
 * Actions the profile menu emits: a clicked menu item, or nothing.
 */
package pelmerel.android.feature.profilemenu.menu

sealed class ProfileMenuAction {
    data class MenuItemClicked(val item: ProfileMenuItem) : ProfileMenuAction()
    object Empty : ProfileMenuAction()
}
