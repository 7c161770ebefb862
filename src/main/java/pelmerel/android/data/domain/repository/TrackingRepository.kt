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
     * Starts a tracking session for the user and queues the app-opened event.
     *
     * @param userId the user the events belong to
     * @param fromPush whether the app was opened from a push notification
     * @param firebaseConfig the feature flags, sent along with the app-opened event
     */
    fun trackEvent(userId: String?, fromPush: Boolean, firebaseConfig: Map<String, Any?>?)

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
