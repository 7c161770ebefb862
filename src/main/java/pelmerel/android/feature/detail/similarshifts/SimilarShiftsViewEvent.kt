/*
 * The single user action the grid reports: a tap on a similar shift.
 */
package pelmerel.android.feature.detail.similarshifts

import pelmerel.android.model.local.SelectableShift

internal sealed class SimilarShiftsViewEvent {
    data class ShiftSelected(val selectableShift: SelectableShift) : SimilarShiftsViewEvent();
}
