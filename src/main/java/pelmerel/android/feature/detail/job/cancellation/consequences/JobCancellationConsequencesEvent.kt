/*
 * Describes the user actions the consequences screen can emit: toggling one shift, changing terms
 * acceptance, or nothing.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import pelmerel.android.model.service.Shift

sealed class JobCancellationConsequencesEvent {
    data class ShiftSelectionChanged(val shift: Shift) : JobCancellationConsequencesEvent()

    data class TermAcceptanceStatusChanged(val accepted: Boolean) : JobCancellationConsequencesEvent()

    object NoAction : JobCancellationConsequencesEvent()
}
