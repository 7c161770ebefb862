/*
 * Finishes tasks for the pending feed, either when the fragment calls checkOffTask directly or
 * when a RemoveJobEvent arrives on the event bus, and exposes the request's progress as
 * rejectTask.
 */
package pelmerel.android.feature.feed.job.pending

import com.airbnb.mvrx.Loading
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.TaskRepository

class PendingJobFeedViewModel @Inject constructor(
    private val tasksRepository: TaskRepository,
    private val ioScheduler: Scheduler,
    rxBus: EventBus
) : BaseViewModel<PendingJobFeedViewState>(PendingJobFeedViewState()) {

    init {

        viewModelScope.launch {
            // The collection runs in viewModelScope, so it stops when the view model is cleared.
            rxBus.events.filterIsInstance<Event.RemoveJobEvent>()
                .collectLatest {
                    checkOffTask(it.taskId)
                }
        }


    }


    fun checkOffTask(taskId: String) {
        withState { state ->
            if (state.rejectTask is Loading) return@withState
            tasksRepository.finishTask(taskId).subscribeOn(ioScheduler)
                .execute { copy(rejectTask = it, rejectedTaskId = taskId) }
        }
    }

    companion object : PelmerelViewModelFactory<PendingJobFeedViewModel, PendingJobFeedViewState>(
        PendingJobFeedViewModel::class.java
    )
}
