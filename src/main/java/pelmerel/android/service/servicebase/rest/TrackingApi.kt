/*
 * Posts a batch of tracking events in one request body; the Completable ends on a successful
 * response without reading it.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import pelmerel.android.service.servicebase.request.SendTrackingEventsRequest

interface TrackingApi{

    @POST("me-tracker/v1/events")
    fun sendTrackingEvents(@Body request: SendTrackingEventsRequest): Completable
}
