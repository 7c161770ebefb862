package pelmerel.android.data.domain.repository

import pelmerel.android.model.service.tracking.ZenTrackingEvent

/**
 * Domain-layer interface for analytics and tracking operations.
 * 
 * Responsible for:
 * - Tracking events
 * - Managing tracking lifecycle
 * - Flushing events
 */
interface TrackingRepository {
    /**
     * Tracks an analytics event with custom properties.
     * 
     * @param trackingEventName name of the event to track
     * @param shouldFlush whether to flush the event
     * @param properties custom properties for the event
     */
    fun trackEvent(trackingEventName: String, shouldFlush: Boolean, properties: Map<String, String>?)

    /**
     * Starts event tracking.
     */
    fun startTracking()

    /**
     * Stops event tracking.
     */
    fun stopTracking()
    
    /**
     * Flushes queued events.
     * 
     * @return Completable that completes when flush operation finishes
     */
    fun flushEvents(): io.reactivex.Completable

    /**
     * Adds a new tracking event.
     *
     * @param event the event to track
     * @param isLoginOrRegisterEvent true if this is a login or registration event
     * @see ZenTrackingEvent
     */
    fun addEvent(event: ZenTrackingEvent, isLoginOrRegisterEvent: Boolean = false)

}
