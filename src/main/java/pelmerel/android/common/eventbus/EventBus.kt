package pelmerel.android.common.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EventBus {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope for later sends.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * No replay, so events sent while nobody collects are lost.
     */
    private val eventFlow: MutableSharedFlow<Event> = MutableSharedFlow()
    val events = eventFlow.asSharedFlow()

    /**
     * Emits the event to all current collectors of [events] on the bus's own scope.
     */
    fun send(event: Event) = scope.launch {
        eventFlow.emit(event)
    }
}
