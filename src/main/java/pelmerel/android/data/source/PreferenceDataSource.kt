/*
 * Wraps the preference API for job category industries, category preferences and location
 * preferences. Each method returns the API's Single or Completable unchanged, except that
 * subscription moves to the injected io scheduler so the network call runs there. Nothing is
 * cached, and errors pass straight through to the caller.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.model.service.LocationPreference
import pelmerel.android.model.service.PreferenceJobIndustry
import pelmerel.android.service.servicebase.request.UpdateCategoryPreferenceRequest
import pelmerel.android.service.servicebase.rest.PreferenceApi

class PreferenceDataSource @Inject constructor(
    private val preferenceApi: PreferenceApi,
    private val ioScheduler: Scheduler
) {

    fun getCategoryIndustries(): Single<List<PreferenceJobIndustry>> {
        return preferenceApi.getCategoryIndustries()
            .subscribeOn(ioScheduler)
    }

    fun getIndustry(industryId: String): Single<PreferenceJobIndustry> {
        return preferenceApi.getIndustry(industryId)
            .subscribeOn(ioScheduler)
    }

    fun updateCategoryPreference(
        categoryId: String,
        preferred: Boolean
    ): Completable {
        // Only the preferred flag travels in the request body; the category id is passed to the
        // API separately.
        return preferenceApi.updateCategory(categoryId, UpdateCategoryPreferenceRequest(preferred))
            .subscribeOn(ioScheduler)
    }

    fun addLocation(locationPreference: LocationPreference): Single<LocationPreference> {
        return preferenceApi.addLocation(locationPreference)
            .subscribeOn(ioScheduler)
    }

    fun getLocations(): Single<List<LocationPreference>> {
        return preferenceApi.getLocations()
            .subscribeOn(ioScheduler)
    }

    fun deleteLocation(locationId: String): Single<LocationPreference> {
        // Emits the LocationPreference the API returns for the deleted id, not the remaining list.
        return preferenceApi.deleteLocation(locationId)
            .subscribeOn(ioScheduler)
    }
}
