/*
 * Holds the state of one week cell: whether it is done, and its number in the sequence.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel

data class WeekItemViewState(
    val done: Boolean = false,
    val order: Int = 0
)
