/*
 * Runs the check-in request for one task and keeps its progress in state. checkInAt turns an hour
 * and minute into a CheckInRequest. checkIn sends that request through TaskRepository and stores
 * the Loading, Success or Fail result in checkIn, which CheckInDialogFragment observes. The taskId
 * comes from the fragment's args through the companion's initialState.
 */
package pelmerel.android.feature.feed.task.checkin

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.jobtask.CheckInClick
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.service.servicebase.request.CheckInRequest

class CheckInTaskViewModel @AssistedInject constructor(
    @Assisted initialState: CheckInTaskViewState,
    private val tasksRepository: TaskRepository,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel<CheckInTaskViewState>(initialState) {

    fun checkInAt(hour: Int, minute: Int) {
        checkIn(CheckInRequest.createCheckInRequest(hour, minute))
    }

    fun checkIn(checkInRequest: CheckInRequest) {
        withState { state ->
            trackingManager.track(CheckInClick(TaskScreen.TaskCheckIn))
            // Ignores new requests while one is in flight, so repeated taps send only one
            // check-in.
            if (state.checkIn is Loading) return@withState

            // execute copies each stage of the call into checkIn: Loading first, then Success or
            // Fail.
            tasksRepository.checkIn(state.taskId, checkInRequest).execute { copy(checkIn = it) }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CheckInTaskViewModel, CheckInTaskViewState>

    /**
     * The companion acts as the view model factory and also supplies the initial state.
     */
    companion object : PelmerelViewModelFactory<CheckInTaskViewModel, CheckInTaskViewState>(CheckInTaskViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): CheckInTaskViewState {
            // The taskId is the toString of the fragment's args.
            return CheckInTaskViewState(taskId = viewModelContext.args.toString())
        }
    }

}
