/*
 * Holds the check-out request state for one task and sends check-out requests through
 * TaskRepository. The fragment calls submitCheckOutTimes, which builds a CheckOutRequest and hands
 * it to submitCheckOut. That method logs a click event and drops the call while a request is
 * Loading. Otherwise it runs the repository call and stores each Async result in checkOut, where
 * the fragment's subscription reacts to it.
 */
package pelmerel.android.feature.feed.task.checkout

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.jobtask.CheckOutClick
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.toMinutes
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.service.servicebase.request.CheckOutRequest

internal class CheckOutTaskViewModel @AssistedInject constructor(
    @Assisted initialState: CheckOutTaskViewState,
    private val tasksRepository: TaskRepository,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel<CheckOutTaskViewState>(initialState) {

    @AssistedFactory
    interface CheckOutTaskViewModelAssistedFactory : AssistedViewModelFactory<CheckOutTaskViewModel, CheckOutTaskViewState>

    companion object : PelmerelViewModelFactory<CheckOutTaskViewModel, CheckOutTaskViewState>(CheckOutTaskViewModel::class.java) {

        /**
         * The task id is the fragment arguments object rendered with toString.
         */
        override fun initialState(viewModelContext: ViewModelContext): CheckOutTaskViewState {
            val todo = viewModelContext.args.toString()
            return CheckOutTaskViewState(taskId = todo)
        }
    }

    /**
     * The click is tracked before the Loading check, so repeated taps are all tracked even though
     * only one request runs at a time.
     */
    fun submitCheckOut(checkOutRequest: CheckOutRequest) = withState { state ->
        trackingManager.track(CheckOutClick(TaskScreen.TaskCheckOut))
        if (state.checkOut is Loading) return@withState
        // execute stores Loading, then Success or Fail, in checkOut.
        tasksRepository.checkOut(state.taskId, checkOutRequest).execute { copy(checkOut = it) }
    }

    fun submitCheckOutTimes(hour: Int, minute: Int, breakHour: Int, breakMinute: Int) {
        // Break hours and minutes are merged into a single value before the request is built.
        val minuteOfBreak = toMinutes(breakHour, breakMinute)
        val checkOutTime = CheckOutRequest.createCheckOutRequest(hour, minute, minuteOfBreak)
        submitCheckOut(checkOutTime)
    }
}
