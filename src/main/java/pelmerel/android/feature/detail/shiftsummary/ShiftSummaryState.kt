/*
 * Immutable input for ShiftSummaryController; the dialog expands or collapses by passing a copy
 * with showOnlyFirstShift flipped.
 */
package pelmerel.android.feature.detail.shiftsummary

import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift

data class ShiftSummaryState(
    val showOnlyFirstShift: Boolean = true,
    val shifts: List<Shift> = listOf(),
    val location: Location = Location(),
    val hasMilderMessageCancellationBox: Boolean = false
)
