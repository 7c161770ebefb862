/*
 * Describes what a dialog navigator should show. There are three payload-free states and three
 * variants that carry shifts, a location or job data.
 */
package pelmerel.android.arch.navigation.dialog

import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift

/**
 * Because the class is sealed, a when over DialogArgs can cover all six variants without an else
 * branch.
 */
sealed class DialogArgs {
    object Hidden : DialogArgs()
    object Empty : DialogArgs()
    object Dismissed : DialogArgs()
    data class ShiftSummaryBottomSheet(
        val shifts: List<Shift>,
        val location: Location,
        val hasMilderMessageCancellationBox: Boolean
    ) : DialogArgs()

    data class SimilarShiftsBottomSheet(
        val mainShift: SelectableShift,
        val similarShifts: List<SelectableShift>
    ) : DialogArgs()

    data class JobDecline(val jobId: String, val comingFrom: ComingFromScreen, val jobType: JobType?) : DialogArgs()
}
