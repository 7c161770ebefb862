/*
 * Maps preference endpoints for Retrofit: listing, fetching, adding and deleting location
 * preferences, reading industries, and updating one category preference. Each Single emits one
 * decoded body or an error. The category update returns Completable, so its response body is never
 * read.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import pelmerel.android.model.service.LocationPreference
import pelmerel.android.model.service.PreferenceJobIndustry
import pelmerel.android.service.servicebase.request.UpdateCategoryPreferenceRequest

interface PreferenceApi {

    // Locations
    @GET("preferences-api/preferences/locations")
    fun getLocations(): Single<List<LocationPreference>>
    /**
     * The id fills the {locationId} segment and is URL-encoded, which is Retrofit's default
     * handling for Path values.
     */
    @GET("preferences-api/preferences/locations/{locationId}")
    fun getLocation(@Path("locationId") id: String): Single<LocationPreference>
    @POST("preferences-api/preferences/locations")
    fun addLocation(@Body locationRequest: LocationPreference): Single<LocationPreference>
    /**
     * The DELETE response must carry a LocationPreference body, because the Single decodes one
     * from it.
     */
    @DELETE("preferences-api/preferences/locations/{locationId}")
    fun deleteLocation(@Path("locationId") id: String): Single<LocationPreference>

    // Industries
    @GET("preferences-api/industries")
    fun getCategoryIndustries(): Single<List<PreferenceJobIndustry>>
    @GET("preferences-api/industries/{industryId}")
    fun getIndustry(@Path("industryId") id: String): Single<PreferenceJobIndustry>

    // Category preferences
    @PUT("preferences-api/preferences/categories/{categoryId}")
    fun updateCategory(@Path("categoryId") categoryId: String,
                       @Body updateCategoryPreferenceRequest: UpdateCategoryPreferenceRequest): Completable
}
