/*
 * Small list helpers for the job detail screen: they return new lists of selectable shifts with
 * one entry swapped or with all selection flags set, and they render the job shift ids of service
 * shifts as one bracketed string.
 */
package pelmerel.android.feature.detail.extension

import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.Shift

fun List<SelectableShift>.replaceShift(oldShift: SelectableShift, updatedShift: SelectableShift): List<SelectableShift> {
    // Works on a mutable copy. Only the first shift whose offer id matches oldShift's is replaced,
    // and if nothing matches, an unchanged copy is returned.
    return toMutableList().also { shifts ->
        shifts
            .indexOfFirst { shift ->
                shift.offerId == oldShift.offerId
            }
            .takeUnless { it == -1 }
            ?.let { index ->
                shifts[index] = updatedShift
            }
    }
}

fun List<SelectableShift>.setShiftsSelected(isSelected: Boolean): List<SelectableShift> {
    return map { shift ->
        shift.copy(isSelected = isSelected)
    }
}

fun List<Shift>.formatJobShiftUuids(): String {
    // Shifts with a null job shift id are dropped before the rest are joined inside square
    // brackets.
    return mapNotNull { it.jobShiftUuid }
        .let { "[${TextHelper.join(it)}]" }
}
