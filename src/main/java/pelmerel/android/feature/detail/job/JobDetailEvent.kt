/*
 * The closed set of events for the job detail screen. The objects carry no data, while the data
 * classes carry the job, location or task id that a handler needs. JobDetailController emits only
 * some of them; reload, share, retry, shift-added-to-calendar and several others are not emitted
 * by it.
 */
package pelmerel.android.feature.detail.job

import pelmerel.android.model.service.Job
import pelmerel.android.model.service.Location

sealed class JobDetailEvent {
    object ReloadRequested : JobDetailEvent()
    data class OpenMapsClicked(val location: Location) : JobDetailEvent()
    data class AddShiftToCalendarClicked(val job: Job) : JobDetailEvent()
    data class ShiftAddedToCalendarSuccessfully(val job: Job) : JobDetailEvent()
    object ShareRequested : JobDetailEvent()
    object RetryRequested : JobDetailEvent()
    data class CancelUpcomingJobClicked(val job: Job) : JobDetailEvent()
    /**
     * Carries only a task id, which onCancelJobClicked picks from the job's tasks.
     */
    data class CancelPendingJobClicked(val taskId: String) : JobDetailEvent()
    object ContractClicked : JobDetailEvent()
    object LabelsShown : JobDetailEvent()
    object CarouselScrolled : JobDetailEvent()
}
