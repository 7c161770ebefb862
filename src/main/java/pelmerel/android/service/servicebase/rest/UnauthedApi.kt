/*
 * Declares Retrofit endpoints for the force-update check, a sample offer feed filtered by city, a
 * raw file upload and an access-token refresh. The Rx results do nothing until they are
 * subscribed.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import pelmerel.android.model.preference.Account
import pelmerel.android.service.servicebase.entities.BaseResponse
import pelmerel.android.service.servicebase.request.RefreshAccessTokenRequest
import pelmerel.android.service.servicebase.response.ForceUpdate
import pelmerel.android.service.servicebase.response.SampleJobFeedResponse

interface UnauthedApi {

    @GET("api/app-force-update/v1/android")
    fun getForceUpdate(): Single<BaseResponse<ForceUpdate>>

    // Sample v1
    @GET("sample-offer-service/v1/offers")
    fun getSampleJobFeed(@Query("city") city: String): Single<SampleJobFeedResponse>

    @PUT
    fun uploadFile(@Url path: String, @Body requestBody: RequestBody): Completable

    /**
     * Returns a Call instead of an Rx type, so the caller must execute or enqueue it itself.
     */
    @PUT("api/employee/v1/auth")
    fun refreshAccessToken(@Body request: RefreshAccessTokenRequest): Call<Account>
}
