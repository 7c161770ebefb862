/*
 * Holds the state of the cancellation-reasons screen and sends the shift cancellation once a known
 * reason is chosen. The companion factory builds the initial state from the fragment's navigation
 * arguments. setCustomReason stores free text. selectReason maps a view id to a reason, stores it,
 * tracks a confirm click and calls cancelShift. cancelShift awaits the repository's Rx call on the
 * IO dispatcher and writes the result into cancelShiftRequest. On success it also marks the job
 * cancelled in shared preferences, and on failure it sets the retry and error fields.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.BookedJobCancellationConfirmClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.ShiftCancellationRepository
import pelmerel.android.data.isInternalServerError
import pelmerel.android.data.getErrorMessageRes
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.service.servicebase.entities.RetrofitException

open class JobCancellationReasonsViewModel @AssistedInject constructor(
    @Assisted initialState: JobCancellationReasonsViewState,
    private val trackingManager: AnalyticsTracker,
    private val shiftRepository: ShiftCancellationRepository,
    private val rxSharedPreferences: RxSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<JobCancellationReasonsViewState>(initialState) {

    /**
     * The tracker keeps a reference to this view model and reports through its trackEvent.
     */
    val tracker = JobCancellationReasonsTracker(this)

    companion object : PelmerelViewModelFactory<JobCancellationReasonsViewModel, JobCancellationReasonsViewState>(
        JobCancellationReasonsViewModel::class.java
    ) {
        // Maps view ids to enum names. selectReason looks a name up here and then finds the enum
        // by that name, so an id not listed here gives a null reason.
        val reasonNamesById = hashMapOf(
            DetailViewIds.reasonNoTimeId to JobCancellationReason.TALENT_NO_TIME.name,
            DetailViewIds.reasonSickId to JobCancellationReason.TALENT_SICK.name,
            DetailViewIds.reasonOtherId to JobCancellationReason.TALENT_OTHER.name,
        )

        override fun initialState(viewModelContext: ViewModelContext): JobCancellationReasonsViewState {
            // The cast throws ClassCastException if the context is not a fragment context.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<JobCancellationReasonsFragment>()
            val navArgs = fragment.navArgs
            return JobCancellationReasonsViewState(
                shiftUuids = navArgs.shiftUuids.toList(),
                jobUuid = navArgs.jobUuid
            )
        }
    }

    fun selectReason(selectedReasonId: Int) {
        val reasonName = reasonNamesById[selectedReasonId]
        // The state is set even for an unknown id, which clears any earlier selection to null.
        setState {
            copy(reason = JobCancellationReason.values().firstOrNull { it.name == reasonName })
        }
        // An unknown id stops here, with no click event and no cancellation request.
        if (reasonName != null) {
            trackEvent(BookedJobCancellationConfirmClickEvent(JobCancellationScreen.BookedJobCancellationReasonScreen))
            cancelShift(reasonName)
        }
    }

    fun setCustomReason(customReason: String) {
        // Any call turns showContinue on, and nothing in this class turns it off again.
        setState { copy(showContinue = true, customReason = customReason) }
    }

    /**
     * Only Retrofit failures are classified: network errors and HTTP 500 or 400 allow retry. Any
     * other throwable does not allow retry.
     */
    fun isRetryableError(throwable: Throwable): Boolean {
        return when {
            throwable is RetrofitException -> {
                // Example: a non-network RetrofitException with code 404 gives false, while code
                // 400 gives true.
                return (throwable.kind == RetrofitException.Kind.NETWORK || throwable.code == 500 || throwable.code == 400)
            }
            else -> {
                false
            }
        }
    }

    fun trackEvent(analyticsEvent: BaseEvent) {
        trackingManager.track(analyticsEvent)
    }

    private fun cancelShift(reasonName: String) {
        // The state captured here supplies the shift UUIDs and custom reason for the request. It
        // also supplies jobUuid in the success branch, even if the state changes while the request
        // runs.
        withState { state ->
            suspend {
                shiftRepository.cancelShifts(
                    shiftUuids = state.shiftUuids,
                    cancelReason = reasonName,
                    customReason = state.customReason
                ).await()
            }.execute(ioDispatcher) { asyncValue ->
                when (asyncValue) {
                    is Success<*> -> {
                        state.jobUuid?.let {
                            // The key is the prefix followed by the job UUID; for example, job abc
                            // gives cancelled_job_id_prefixabc. No flag is written when jobUuid is
                            // null.
                            val booleanPreference =
                                rxSharedPreferences.getBoolean("cancelled_job_id_prefix" + it)
                            booleanPreference.set(true)
                        }
                        copy(cancelShiftRequest = asyncValue)
                    }
                    is Fail<*> -> {
                        // showRetry, networkError and errorMessage change only here. During
                        // Loading and on Success they keep the values left by an earlier failure.
                        copy(
                            cancelShiftRequest = asyncValue,
                            showRetry = isRetryableError(asyncValue.error),
                            networkError = isInternalServerError(asyncValue.error),
                            errorMessage = getErrorMessageRes(asyncValue.error)
                        )
                    }
                    else -> copy(cancelShiftRequest = asyncValue)
                }
            }
        }
    }

    /**
     * Lets Dagger supply the injected dependencies while the initial state is passed in when the
     * view model is created.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<JobCancellationReasonsViewModel, JobCancellationReasonsViewState>
}
