/*
 * Sends tracking tokens one at a time: a token is sent when it joins an empty queue, and each
 * success or failure event for a token from the event bus removes it and sends the new head.
 * activate creates the queue and starts collecting bus events on a background coroutine;
 * addEventToken before activate throws because the list is lateinit, and deactivate cancels
 * collection and drops queued tokens. Adding and removing are synchronized because they run on the
 * caller's thread and the Default dispatcher.
 */
package pelmerel.android.feature.commons.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus

class PelmerelAdjustEventHandler @Inject constructor(private val rxBus: EventBus,
                         private val trackingManager: AnalyticsTracker) {
    
    lateinit var eventTokenList: MutableList<String>
    
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var activeJob: Job? = null
    
    fun activate() {
        eventTokenList = mutableListOf()
        
        activeJob = scope.launch {
            rxBus.events.collectLatest {
                handleBusEvent(it)
            }
        }
    }
    
    fun deactivate() {
        eventTokenList = mutableListOf()
        
        activeJob?.cancel()
        activeJob = null
    }
    
    fun handleBusEvent(event: Event) {
        when (event) {
            is Event.AdjustSuccessEvent -> removeEventToken(event.adjustToken)
            is Event.AdjustFailureEvent -> removeEventToken(event.adjustToken)
            else -> {
                // ignore
            }
        }
    }
    
    @Synchronized
    fun addEventToken(eventToken: String) {
        eventTokenList.add(eventToken)
        
        // Example: add A sends A; add B only queues; success for A sends B.
        if (eventTokenList.size == 1) {
            sendAdjustEvent(eventToken)
        }
    }
    
    @Synchronized
    private fun removeEventToken(eventToken: String) {
        eventTokenList.remove(eventToken)
        
        if (eventTokenList.isNotEmpty()) {
            sendAdjustEvent(eventTokenList.first())
        }
    }
    
    private fun sendAdjustEvent(eventToken: String) {
        trackingManager.track(BaseEvent.AdjustEvent(eventToken))
    }
}
