/*
 * Pairs a shift with selection flags and its offer id; the extension wraps an existing shift using
 * the same defaults: unselected, not selectable, empty offer id.
 */
package pelmerel.android.model.local

import java.io.Serializable

import pelmerel.android.model.service.Shift

data class SelectableShift(
    val isSelected: Boolean = false,
    val isSelectable: Boolean = false,
    val offerId: String = "",
    val shift: Shift
) : Serializable

fun Shift.toSelectableShift(
    isSelected: Boolean = false,
    isSelectable: Boolean = false,
    offerId: String = ""
): SelectableShift = SelectableShift(
    isSelected = isSelected,
    isSelectable = isSelectable,
    offerId = offerId,
    shift = this
)
