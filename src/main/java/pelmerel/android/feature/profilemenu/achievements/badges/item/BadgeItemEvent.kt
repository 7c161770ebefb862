/*
 * Events emitted from a badge list item, currently a click carrying its state.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item

sealed class BadgeItemEvent {

    data class BadgeItemClicked(val badgeSelected: BadgeItemViewState) : BadgeItemEvent()

}
