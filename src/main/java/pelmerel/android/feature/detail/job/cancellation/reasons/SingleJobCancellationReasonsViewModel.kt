/*
 * Adapts the shared cancellation-reasons view model to the booked-job screen. Its companion builds
 * the starting state from the hosting fragment's navigation arguments, and trackReason turns a
 * selected reason name into an analytics event. The constructor passes all of its dependencies
 * unchanged to JobCancellationReasonsViewModel, which does the loading and repository work.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationReasonClickEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.ShiftCancellationRepository

class SingleJobCancellationReasonsViewModel @AssistedInject constructor(
    @Assisted initialState: JobCancellationReasonsViewState,
    trackingManager: AnalyticsTracker,
    shiftRepository: ShiftCancellationRepository,
    rxSharedPreferences: RxSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : JobCancellationReasonsViewModel(initialState, trackingManager, shiftRepository, rxSharedPreferences, ioDispatcher) {

    companion object : PelmerelViewModelFactory<SingleJobCancellationReasonsViewModel, JobCancellationReasonsViewState>(SingleJobCancellationReasonsViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): JobCancellationReasonsViewState? {
            // Both casts assume this view model is created only from a
            // SingleJobCancellationReasonsFragment; any other host throws ClassCastException here.
            val args: SingleJobCancellationReasonsFragmentArgs =
                ((viewModelContext as FragmentViewModelContext).fragment as SingleJobCancellationReasonsFragment).args
            val jobUuid = args.jobUuid
            val shiftUuids = args.shiftUuids
            // The shift array is copied into a List for the state, and jobUuid stays null when the
            // argument was absent.
            return JobCancellationReasonsViewState(shiftUuids = shiftUuids.toList(), jobUuid = jobUuid)
        }
    }


    @AssistedFactory
    interface ViewModelAssistedFactory : AssistedViewModelFactory<SingleJobCancellationReasonsViewModel, JobCancellationReasonsViewState>

    fun trackReason(value: String?) {
        val screen = JobCancellationScreen.BookedJobCancellationReasonScreen
        /**
         * Compares value exactly against the enum constant names, so a null or unknown value sends
         * an empty reason string. A value equal to a constant's name sends that constant's
         * tagSuffix.
         */
        val reason = JobCancellationReason.values().firstOrNull { it.name == value }?.tagSuffix ?: ""

        trackEvent(JobCancellationReasonClickEvent(screen, reason))
    }
}
