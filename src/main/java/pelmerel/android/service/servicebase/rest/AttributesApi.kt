/*
 * Retrofit endpoints of the talent attribute service: a GET that reads opportunities and a POST
 * that uploads attribute answers.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import pelmerel.android.service.servicebase.request.UploadAttributesRequest
import pelmerel.android.service.servicebase.response.OpportunitiesResponse

interface AttributesApi {
    /**
     * encoded = true puts supportedAttributes into the URL exactly as given, so the caller must
     * percent-encode any reserved characters itself.
     */
    @GET("talent-attribute-service/api/opportunities")
    fun getOpportunities(@Query("supported", encoded = true) supportedAttributes: String): Single<OpportunitiesResponse>

    @POST("talent-attribute-service/api/attributes")
    fun postAnswers(@Body attributeUpdates: UploadAttributesRequest): Completable
}
