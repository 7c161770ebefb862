package pelmerel.android.service.servicebase.rest

import io.reactivex.b
import io.reactivex.w
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import pelmerel.android.model.service.LocationPreference
import pelmerel.android.model.service.PreferenceJobIndustry
import pelmerel.android.service.servicebase.request.UpdateCategoryPreferenceRequest

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL, including any path
 * segment it has.
 */
interface PreferenceApi {

    // Locations
    @GET("preferences-api/preferences/locations")
    fun getLocations(): w<List<LocationPreference>>
    @GET("preferences-api/preferences/locations/{locationId}")
    fun getLocation(@Path("locationId") id: String): w<LocationPreference>
    @POST("preferences-api/preferences/locations")
    fun addLocation(@Body locationRequest: LocationPreference): w<LocationPreference>
    @DELETE("preferences-api/preferences/locations/{locationId}")
    fun deleteLocation(@Path("locationId") id: String): w<LocationPreference>

    // Industries
    @GET("preferences-api/industries")
    fun getCategoryIndustries(): w<List<PreferenceJobIndustry>>
    @GET("preferences-api/industries/{industryId}")
    fun getIndustry(@Path("industryId") id: String): w<PreferenceJobIndustry>

    // Category preferences
    @PUT("preferences-api/preferences/categories/{categoryId}")
    fun updateCategory(@Path("categoryId") categoryId: String,
                       @Body updateCategoryPreferenceRequest: UpdateCategoryPreferenceRequest): b
}
