/*
 * Holds the immutable state of the consequences screen: the job match, its shifts and the
 * cancellable and selected subsets, plus the terms flag, a pending navigation event, attendance
 * and the request status.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import com.airbnb.mvrx.MavericksState
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.model.service.Attendance
import pelmerel.android.model.service.Shift

/**
 * The fragment navigates only when oneTimeEvent is ShowReasons and does nothing for any other
 * value, including the NavigationCleared default.
 */
data class SingleJobCancellationConsequencesViewState(
    val jobMatchUuid: String?,
    val allShifts: List<Shift>,
    val cancellableShifts: List<Shift> = emptyList(),
    val selectedCancellableShifts: Set<Shift> = emptySet(),
    val termsAccepted: Boolean = false,
    val oneTimeEvent: ConsequencesEvent = ConsequencesEvent.NavigationCleared,
    val attendance: Attendance? = null,
    val uiState: RequestState = RequestState.DEFAULT,
) : MavericksState
