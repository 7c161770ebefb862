/*
 * Holds the MvRx state for the locations screen. It tracks the async status of the load, delete
 * and city-update requests. It also keeps the saved location preferences, the available employment
 * cities, the selected and current city, and the flags for adding more locations and showing the
 * city picker.
 */
package pelmerel.android.feature.profilemenu.locations

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.LocationPreference

data class LocationsState(
    val locationsRequest: Async<LocationsState> = Uninitialized,
    val deleteLocationsRequest: Async<LocationPreference> = Uninitialized,
    val updateEmploymentCityRequest: Async<Boolean> = Uninitialized,
    val locationPreferences: List<LocationPreference> = emptyList(),
    val cityList: EmploymentCityList? = EmploymentCityList(),
    val canAddMoreLocations: Boolean = false,
    val deletedLocationId: String? = String(),
    val selectedCity: EmploymentCity = EmploymentCity(),
    val userCurrentCity: EmploymentCity? = EmploymentCity(),
    val showCityPicker: Boolean? = false
) : MvRxState
