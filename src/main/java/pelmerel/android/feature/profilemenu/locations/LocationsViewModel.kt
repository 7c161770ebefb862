/*
 * Holds the saved-locations screen state and runs its requests, writing each result into
 * LocationsState through execute. loadCities fetches saved locations, the city list and the
 * current city together. deleteLocation removes one location. loadLocations removes all of them
 * once clearLocations has received a status result. saveLocations sends the selected city. The
 * delete paths and loadCities first check whether their request field is already Loading, so a
 * repeated call while one is in flight does nothing.
 */
package pelmerel.android.feature.profilemenu.locations

import android.annotation.SuppressLint
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.analytics.event.funnel.profile.LocationPrefEmploymentCityClick
import pelmerel.android.analytics.event.funnel.profile.LocationPrefEmploymentCityModalClick
import pelmerel.android.analytics.event.funnel.profile.LocationPrefEmploymentCityModalView
import pelmerel.android.analytics.event.funnel.profile.LocationPrefEmploymentCityView
import pelmerel.android.analytics.event.funnel.profile.LocationPrefOverviewAddNewClick
import pelmerel.android.analytics.event.funnel.profile.LocationPrefOverviewDeleteClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.source.PreferenceDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.LocationPreference
import javax.inject.Inject

class LocationsViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val preferenceDataSource: PreferenceDataSource,
    private val employeeDataRepository: TalentDataRepository,
    private val profileRepository: ProfileRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val ioScheduler: Scheduler
) : BaseViewModel<LocationsState>(LocationsState()) {

    /**
     * The companion object is the factory that creates this view model with its LocationsState.
     */
    companion object : PelmerelViewModelFactory<LocationsViewModel, LocationsState>(
            LocationsViewModel::class.java
        )

    fun deleteLocation(locationId: String) {
        withState {
            // Any delete in flight, single or bulk, makes this call a no-op and skips tracking.
            if (it.deleteLocationsRequest is Loading) {
                return@withState
            }
            trackingManager.track(LocationPrefOverviewDeleteClick(ProfileScreen.LocationPrefOverviewScreen))
            // The id is stored with the request state so retryDeleteLocation can issue the same
            // delete again.
            preferenceDataSource.deleteLocation(locationId).execute { request ->
                copy(
                    deleteLocationsRequest = request,
                    deletedLocationId = locationId
                )
            }
        }
    }

    /**
     * This only records the choice in state. The city is not sent until saveLocations is called.
     */
    fun selectCity(city: EmploymentCity) {
        setState {
            copy(selectedCity = city)
        }
    }

    @SuppressLint("CheckResult")
    fun clearLocations() {
        // Each status value the stream emits starts loadLocations. A stream error is written as a
        // delete failure.
        statusCacheDataSource.observeStatus().subscribeOn(ioScheduler)
            .subscribe(
                { onStatusResult(it) },
                { onStatusError(it) }
            )
    }

    private fun onStatusResult(result: StatusResult) {
        // The status value is not inspected. Any result starts the bulk delete.
        loadLocations()
    }

    private fun onStatusError(e: Throwable) {
        showError(e)
    }

    @SuppressLint("CheckResult")
    private fun loadLocations() {
        withState {
            if (it.deleteLocationsRequest is Loading) {
                return@withState
            }
            val employmentLocations = it.locationPreferences
            if (!employmentLocations.isNullOrEmpty()) {
                setState {
                    copy(deleteLocationsRequest = Loading())
                }
                // The bulk delete sends the same delete-click event, once per bulk delete rather
                // than once per location.
                trackingManager.track(LocationPrefOverviewDeleteClick(ProfileScreen.LocationPrefOverviewScreen))
                // Deletes every stored location; the request counts as done once all deletes complete
                val ids = mutableListOf<String>()
                for (location in employmentLocations) {
                    // Locations without an id are skipped and never deleted.
                    val id = location.id ?: continue
                    ids.add(id)
                }
                // Merging the deletes and ignoring their values yields a Single that succeeds only
                // after every delete completes and fails if any one fails. For example, with ids
                // a, b and c, success comes after all three finish. With no ids, it succeeds at
                // once with the placeholder LocationPreference.
                Single.merge(ids.map { id -> preferenceDataSource.deleteLocation(id) })
                    .ignoreElements()
                    .toSingleDefault(LocationPreference())
                    .execute { request ->
                        copy(
                            deleteLocationsRequest = request,
                            updateEmploymentCityRequest = if (request is Success) Uninitialized else updateEmploymentCityRequest
                        )
                    }
            } else {
                // With nothing to delete, success is set directly and no request is made.
                setState {
                    copy(
                        deleteLocationsRequest = Success(LocationPreference("", "", 0.0, 0.0, 0f)),
                        updateEmploymentCityRequest = Uninitialized
                    )
                }
            }
        }
    }

    private fun showError(e: Throwable) {
        setState {
            copy(deleteLocationsRequest = Fail(e))
        }
    }

    fun trackAddLocation() {
        trackingManager.track(LocationPrefOverviewAddNewClick(ProfileScreen.LocationPrefOverviewScreen))
    }


    /**
     * This repeats only the last single delete, because only deleteLocation stores
     * deletedLocationId and loadLocations never sets it.
     */
    fun retryDeleteLocation() {
        withState {
            if (it.deletedLocationId.isNullOrEmpty().not()) {
                deleteLocation(it.deletedLocationId!!)
            }
        }
    }

    fun loadCities() {
        withState {
            if (it.locationsRequest is Loading) {
                return@withState
            }
            // Failures in saved locations or cities fall back to empty values, but a failure from
            // getEmploymentCity fails the whole request. The cities are sorted by name and paired
            // with the user's current city in place of the fetched default. The picker is shown
            // only when at least one city exists.
            Single.zip(
                    preferenceDataSource.getLocations().onErrorReturn { emptyList() },
                    employeeDataRepository.getEmploymentCities()
                        .map { ec ->
                            EmploymentCityList(
                                ec.defaultCity,
                                ec.cities!!.sortedBy { it.city })
                        }
                        .onErrorReturn { EmploymentCityList() },
                    statusCacheDataSource.getEmploymentCity(),
                    { locations, citiesInfo, cc ->
                        LocationsState(
                            locationPreferences = locations,
                            userCurrentCity = cc,
                            cityList = EmploymentCityList(cc, citiesInfo.cities),
                            showCityPicker = !citiesInfo.cities.isNullOrEmpty()
                        )
                    }
                ).subscribeOn(ioScheduler)
            .execute { response ->
                if (response is Success) {
                    // Adding stays allowed below three saved locations. For example, two gives
                    // true and three gives false.
                    copy(
                        locationsRequest = response,
                        locationPreferences = response()!!.locationPreferences,
                        cityList = response()?.cityList,
                        canAddMoreLocations = response()?.locationPreferences!!.size < 3,
                        userCurrentCity = response()?.userCurrentCity,
                        showCityPicker = response()?.showCityPicker
                    )
                } else {
                    // While loading, or after a failure, the current locations are kept and adding
                    // is disabled.
                    copy(locationsRequest = response, locationPreferences = it.locationPreferences, canAddMoreLocations = false)
                }
            }
        }
    }

    /**
     * This and the next three methods only send save-preference screen analytics events and leave
     * state unchanged.
     */
    fun trackLocationsView() {
        trackingManager.track(LocationPrefEmploymentCityClick(ProfileScreen.LocationPrefSavePreferenceScreen))
    }

    fun onCityChangedDialogConfirmed() {
        trackingManager.track(LocationPrefEmploymentCityModalClick(ProfileScreen.LocationPrefSavePreferenceScreen))
    }

    fun selectCurrentLocation() {
        trackingManager.track(LocationPrefEmploymentCityModalView(ProfileScreen.LocationPrefSavePreferenceScreen))
    }

    fun onCityPickerShown() {
        trackingManager.track(LocationPrefEmploymentCityView(ProfileScreen.LocationPrefSavePreferenceScreen))
    }

    fun saveLocations() {
        withState {
            // Unlike the other requests, this one has no Loading check, so repeated calls each
            // send an update.
            profileRepository.updateEmploymentCity(it.selectedCity).execute { request ->
                when (request) {
                    is Success -> {
                        // On success the selected city becomes userCurrentCity. Any state other
                        // than Success or Loading is mapped to Fail with a new empty Throwable,
                        // and the original error is not passed on.
                        copy(updateEmploymentCityRequest = Success(true), userCurrentCity = it.selectedCity)
                    }
                    is Loading -> copy(updateEmploymentCityRequest = Loading())
                    else -> copy(updateEmploymentCityRequest = Fail(Throwable()))
                }
            }
        }
    }

}
