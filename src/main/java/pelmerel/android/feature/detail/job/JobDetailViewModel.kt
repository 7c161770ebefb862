/*
 * Mavericks view model behind a job detail screen: it loads a job and derives what the screen
 * shows from it, and it turns cancellation and task actions into state changes and one-time
 * events. `loadJob` fetches the job, records it together with its category name and two flags kept
 * in `RxSharedPreferences`, and then calls `requestContract`; only a successful contract call goes
 * on to `submitFeedback`. `cancelUpcomingJob` and `markJobSelected` dereference `job` with `!!`,
 * so they need a loaded job first. One-time events such as `Dismiss`, `Close` and
 * `OpenUpcomingJobCancellation` live in state until `clearCancellationState` sets `NoEvent`.
 */
package pelmerel.android.feature.detail.job

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.exceptions.Exceptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import pelmerel.android.analytics.event.funnel.jobcancellation.BookedJobCancellationClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobAppliedCancellationClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.event.funnel.jobcancellation.NotBookedCancellationScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.isInternalServerError
import pelmerel.android.data.getErrorMessageRes
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.source.ContractDataSource
import pelmerel.android.feature.commons.dialogs.rateoptionutils.FeedbackOptionMapper
import pelmerel.android.feature.detail.job.JobDetailOneTimeEvent.Close
import pelmerel.android.feature.detail.job.JobDetailOneTimeEvent.Dismiss
import pelmerel.android.feature.detail.job.JobDetailOneTimeEvent.NoEvent
import pelmerel.android.feature.detail.job.JobDetailOneTimeEvent.OpenUpcomingJobCancellation
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.enums.EmployeeJobState
import pelmerel.android.model.enums.HomeTabPageType
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.hasNoContract
import pelmerel.android.service.servicebase.entities.RetrofitException

/**
 * Hilt-style assisted injection builds this class: `Factory` supplies `initialState`, and the
 * graph supplies the repositories, analytics tracker, preferences, feature flags and event bus.
 */
class JobDetailViewModel @AssistedInject constructor(
    @Assisted private val initialState: JobDetailViewState,
    private val jobRepository: JobRepository,
    private val tasksRepository: TaskRepository,
    private val contractumDataSource: ContractDataSource,
    private val categoryProvider: CategoryRepository,
    private val trackingManager: AnalyticsTracker,
    private val rxSharedPreferences: RxSharedPreferences,
    private val features: FeatureFlagRepository,
    private val rxBus: EventBus
) : BaseViewModel<JobDetailViewState>(initialState) {

    /**
     * Does nothing while `cancelApplicationRequest` is `Loading`, so repeated calls don't stack
     * requests.
     */
    fun loadTask(taskId: String) {
        withState { state ->
            if (state.cancelApplicationRequest is Loading<*>) return@withState

            // `execute` first reduces with `Loading` through the final branch, which arms the
            // guard above, and then reduces with `Success` or `Fail`.
            tasksRepository.getTaskById(taskId).execute { request ->
                if (request is Success<*>) {
                    // Before dismissing, tells other screens through the bus to drop this job and
                    // to switch the home tabs to `JOB_FEED`.
                    rxBus.send(Event.RemoveJobEvent(taskId))
                    rxBus.send(Event.SelectHomeTabPageEvent(HomeTabPageType.JOB_FEED))

                    copy(
                        cancelApplicationRequest = request,
                        oneTimeEvent = Dismiss
                    )
                } else if (request is Fail<*>) {
                    // On failure it keeps the `Fail` and marks `networkError` only for internal
                    // server errors. It also picks a message resource for the UI.
                    copy(
                        cancelApplicationRequest = request,
                        networkError = isInternalServerError(request.error),
                        errorMessage = getErrorMessageRes(request.error)
                    )
                } else {
                    copy(cancelApplicationRequest = request)
                }
            }
        }
    }

    fun cancelUpcomingJob() {

        // Each flag is turned into a Flow so that `combine` can pair them; `combine` emits only
        // after both flows have produced a value.
        val multiShiftFlow = features.isEnabled(LocalFeatureFlag.MULTI_SHIFT_CANCELLATION).toObservable().asFlow()
        val newCancellationFlow = features.isEnabled(LocalFeatureFlag.SHOW_NEW_CANCELLATION_VIEW).toObservable().asFlow()

        // `state` is the snapshot taken when this call starts, and every branch of the reducer
        // reads it rather than the current state.
        withState { state ->
            combine(multiShiftFlow, newCancellationFlow) { a, b -> Pair(a, b) }.execute { request ->
                if (request is Success) {
                    val value = request()
                    val hasMultishiftFlag = value.first
                    val newCancellationFlag = value.second
                    // A null job or null shifts counts as zero shifts, so `singleShift` is false.
                    // Exactly one shift makes it true.
                    val singleShift = (state.job?.shifts?.size ?: 0) == 1

                    trackingManager.track(
                        BookedJobCancellationClickEvent(
                            JobCancellationScreen.MyJobsUpcomingDetailScreen
                        )
                    )
                    // Throws if no job has been loaded.
                    val job = state.job!!
                    copy(
                        oneTimeEvent = if (singleShift || hasMultishiftFlag) {
                            OpenUpcomingJobCancellation(
                                jobUuid = job.jobMatchUuid,
                                shifts = job.shifts,
                                fullJobCancellation = job.fullJobCancellation,
                                isNewCancellation = newCancellationFlag && singleShift
                            )
                        } else {
                            Close
                        }
                    )
                } else {
                    // `Loading` and `Fail` results return the snapshot unchanged, so no event is
                    // emitted for them.
                    state
                }
            }
        }
    }

    /**
     * Never returns false. A throwable that is not a `RetrofitException` is rethrown through
     * `Exceptions.propagate`, `NETWORK` and `HTTP` kinds give true, and any other kind throws
     * `IllegalStateException`.
     */
    fun isRetryableError(throwable: Throwable): Boolean {
        val exc = throwable as? RetrofitException
            ?: throw Exceptions.propagate(throwable)
        return when {
            exc.kind == RetrofitException.Kind.NETWORK || exc.kind == RetrofitException.Kind.HTTP -> true
            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * Runs only when both the company UUID and the category key are non-empty; otherwise the state
     * stays untouched.
     */
    private fun submitFeedback(companyUuid: String?, jobCategoryKey: String?) {
        if (
            companyUuid.isNullOrEmpty().not() &&
            jobCategoryKey.isNullOrEmpty().not()
        ) {
            jobRepository.getFeedbackForJobOffer(
                    FeedbackJobRequest(
                        companyUuid = companyUuid ?: "",
                        jobCategory = jobCategoryKey ?: ""
                    )
                ).execute { request ->
                if (request is Success) {
                    // An empty or null feedback list hides the carousel, and the mapper still
                    // receives the same list to build the labels.
                    val data = request().data
                    copy(
                        jobFeedbackInfoTask = request,
                        shouldShowFeedbackCarousel = data.isNullOrEmpty().not(),
                        feedbackLabels = FeedbackOptionMapper().mapJobFeedback(request().data)
                    )
                } else {
                    copy(jobFeedbackInfoTask = request)
                }
            }
        }
    }

    /**
     * Skips the call while a contract request is loading, when `jobMatchUuid` is null or empty, or
     * when the current job reports no contract.
     */
    private fun requestContract(jobMatchUuid: String?, companyUuid: String?, jobCategoryKey: String?) {
        withState {
            if (it.jobContractRequest !is Loading<*>) {
                if (jobMatchUuid.isNullOrEmpty() || it.job.hasNoContract()) return@withState

                contractumDataSource.getJobContract(jobMatchUuid).execute { request ->
                    if (request is Success<*>) {
                        // Feedback is requested only after the contract arrives, so a failed
                        // contract call also leaves feedback unloaded.
                        submitFeedback(companyUuid, jobCategoryKey)
                        copy(
                            jobContractRequest = request,
                            jobContract = request()
                        )
                    } else {
                        copy(jobContractRequest = request)
                    }
                }
            }
        }
    }

    /**
     * The preference key is the prefix plus the UUID; a null UUID becomes the text "null" in the
     * key, and a missing key reads as false.
     */
    private fun isJobCancelled(jobUuid: String?): Boolean {
        return rxSharedPreferences.getBoolean("cancelled_job_id_prefix$jobUuid").get()
    }

    private fun isJobMarked(jobId: String?): Boolean {
        return rxSharedPreferences.getBoolean("job_id_prefix$jobId").get()
    }

    /**
     * Does nothing while `jobRequest` is `Loading`; a second call made during a load is dropped.
     */
    fun loadJob() {
        withState {

            if (it.jobRequest !is Loading<*>) {
                jobRepository.getJob(it.jobId).execute { request ->
                    if (request is Success) {
                        // `requestContract` runs before this reducer returns, and it reads
                        // whatever job is in state at that moment.
                        val job = request()
                        requestContract(
                            jobMatchUuid = job.jobMatchUuid,
                            companyUuid = job.companyUuid,
                            jobCategoryKey = job.jobCategoryKey
                        )
                        // The meeting point is shown only for jobs whose state is `UPCOMING`.
                        val isUpcomingJob = isUpcoming(job.employeeJobState)
                        val categoryName = categoryProvider.getCategoryName(job.jobCategoryKey.orEmpty())
                        val jobCancelled = isJobCancelled(job.jobMatchUuid)
                        copy(
                            jobRequest = request,
                            job = job,
                            category = categoryName,
                            isShiftAddedToCalendar = isJobMarked(job.id),
                            showMeetingPoint = isUpcomingJob,
                            isJobCancelled = jobCancelled
                        )
                    } else {
                        copy(
                            jobRequest = request
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends only an analytics event for the applied-job cancellation click, with no state change.
     */
    fun trackCancelClicked() {
        trackingManager.track(
            JobAppliedCancellationClickEvent(
                NotBookedCancellationScreen.MyJobsAppliedDetailCancellationScreen
            )
        )
    }

    /**
     * Resets the one-time event after the UI has acted on it, so the same event isn't handled
     * again when state is emitted again.
     */
    fun clearCancellationState() {
        setState {
            copy(
                oneTimeEvent = NoEvent
            )
        }
    }


    /**
     * Writes the same key that `isJobMarked` reads, then reads it back into
     * `isShiftAddedToCalendar`. `job!!` throws if no job is loaded.
     */
    fun markJobSelected() {
        withState {
            val jobId = it.job!!.id
            rxSharedPreferences.getBoolean("job_id_prefix${jobId}").set(true)
            setState {
                copy(isShiftAddedToCalendar = isJobMarked(jobId))
            }
        }
    }

    /**
     * Compares against the enum constant's name, so a null state or a differently cased string
     * gives false.
     */
    fun isUpcoming(jobState: String?): Boolean {
        return jobState == EmployeeJobState.UPCOMING.name
    }

    companion object : PelmerelViewModelFactory<JobDetailViewModel, JobDetailViewState>(JobDetailViewModel::class.java) {
        /**
         * Takes `jobId` and `origin` from the navigation arguments of the hosting
         * `JobDetailFragment`. The cast throws if the context is not a fragment context.
         */
        override fun initialState(viewModelContext: ViewModelContext): JobDetailViewState {
            val args = (viewModelContext as FragmentViewModelContext).fragment<JobDetailFragment>().navArgs
            val jobId = args.jobId
            val origin = args.origin
            return JobDetailViewState(
                origin = origin,
                jobId = jobId
            )
        }
    }

    /**
     * Assisted factory through which `PelmerelViewModelFactory` creates the view model with its
     * `initialState`.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<JobDetailViewModel, JobDetailViewState>
}
