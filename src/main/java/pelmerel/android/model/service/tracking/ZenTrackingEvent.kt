/*
 * Holds an event type and payload; ids and timestamp stay mutable, and version defaults to 1.
 */
package pelmerel.android.model.service.tracking

data class ZenTrackingEvent(
    var interactionId: String? = null,
    val eventType: String,
    val version: Int = 1,
    var userId: String? = null,
    var sessionId: String? = null,
    var createdTimestamp: Long = 0,
    val payload: ZenTrackingEventPayload
)
