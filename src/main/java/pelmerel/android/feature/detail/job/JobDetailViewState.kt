/*
 * Holds the immutable MvRx state for the job detail screen: Async fields track the job, contract,
 * feedback and cancellation requests from Uninitialized onward, while plain fields keep the
 * resolved job data, UI flags and at most one pending one-time event.
 */
package pelmerel.android.feature.detail.job

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobContract
import pelmerel.android.model.service.Task

/**
 * jobId is the only property without a default, so every state must be built with it; oneTimeEvent
 * starts as NoEvent, origin as PUSH, networkError as false, and errorMessage as the detail default
 * message resource.
 */
data class JobDetailViewState(
        val jobRequest: Async<Job> = Uninitialized,
        val jobContractRequest: Async<JobContract> = Uninitialized,
        val jobFeedbackInfoTask: Async<FeedbackWrappedJobResponse> = Uninitialized,
        val cancelApplicationRequest: Async<Task> = Uninitialized,
        val job: Job? = null,
        val jobContract: JobContract? = null,
        val category: String? = null,
        val isShiftAddedToCalendar: Boolean = false,
        val isJobCancelled: Boolean = false,
        val showMeetingPoint: Boolean = false,
        val oneTimeEvent: JobDetailOneTimeEvent = JobDetailOneTimeEvent.NoEvent,
        val origin: JobDetailOrigin = JobDetailOrigin.PUSH,
        val jobId: String,
        val networkError: Boolean? = false,
        val errorMessage: Int = DetailResourceIds.defaultErrorMessage,
        val shouldShowFeedbackCarousel: Boolean = false,
        val feedbackLabels: List<OptionChip> = emptyList()
) : MvRxState
