/*
 * Drives the city picker step of registration: creation starts a fetch of employment cities, sorts
 * them by city name and stores the load progress in the state. Selecting a city stores it, and
 * saving hands it to the registration saver and sets a navigation event. That event stays set
 * until the observer calls clearNavigation.
 */
package pelmerel.android.feature.registration.city

import com.airbnb.mvrx.Loading
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import javax.inject.Inject

class CityPickerViewModel @Inject constructor(
    private val saver: RegistrationSaver,
    private val employeeDataRepository: TalentDataRepository
) :
    BaseViewModel<CityPickerViewState>(CityPickerViewState()) {

    init {
        loadCities()
    }

    fun selectCity(city: EmploymentCity) {
        setState {
            copy(selectedCity = city)
        }
    }

    fun saveCity() = withState {
        // saveCity needs a prior selectCity, because with no selection the !! throws.
        saver.setCity(it.selectedCity!!)
        setState { copy(navigationEvent = CityPickerNavigationEvent.NAME_INPUT) }
    }

    fun clearNavigation() {
        setState { copy(navigationEvent = CityPickerNavigationEvent.NONE) }
    }

    /**
     * If a request is already in flight, the call returns, so repeated calls never start parallel
     * loads.
     */
    fun loadCities() = withState { state ->
        if (state.cityListAsync is Loading) return@withState

        employeeDataRepository.getEmploymentCities()
            .map { cityInformations ->
                cityInformations.cities!!
                    .sortedBy { it.city }
                    .let {
                        EmploymentCityList(cityInformations.defaultCity, it)
                    }
            }
            .execute {
                copy(cityListAsync = it)
            }
    }

    companion object : PelmerelViewModelFactory<CityPickerViewModel, CityPickerViewState>(
        CityPickerViewModel::class.java
    )
}
