/*
 * Groups a required list of ZenTrackingEvent items into one request body.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.model.service.tracking.ZenTrackingEvent

data class SendTrackingEventsRequest(val events: List<ZenTrackingEvent>)
