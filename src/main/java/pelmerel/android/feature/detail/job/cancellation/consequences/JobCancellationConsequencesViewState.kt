/*
 * Holds the consequences screen's state; fields with defaults start empty, false, null or cleared
 * until the view model fills them.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import com.airbnb.mvrx.MavericksState
import pelmerel.android.model.service.Shift

data class JobCancellationConsequencesViewState(
    val multiShiftJob: Boolean,
    val jobMatchUuid: String?,
    val allShifts: List<Shift>,
    val cancellableShifts: List<Shift> = emptyList(),
    val fullJobCancellation: Boolean? = null,
    val selectedCancellableShifts: Set<Shift> = emptySet(),
    val termsAccepted: Boolean = false,
    val showContinue: Boolean = false,
    val oneTimeEvent: ConsequencesEvent = ConsequencesEvent.NavigationCleared,
) : MavericksState {
    /**
     * True only when the job has several shifts and the arguments explicitly flag a full
     * cancellation; null counts as false.
     */
    val isFullCancellationMultiShift: Boolean
        get() = multiShiftJob && fullJobCancellation == true
}
