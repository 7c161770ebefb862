/*
 * Immutable state for the city picker: the async city list, the chosen city and a pending
 * navigation event.
 */
package pelmerel.android.feature.registration.city

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList

data class CityPickerViewState(
    val cityListAsync: Async<EmploymentCityList> = Uninitialized,
    val selectedCity: EmploymentCity? = null,
    val navigationEvent: CityPickerNavigationEvent = CityPickerNavigationEvent.NONE
) : MvRxState {
    /**
     * Set when the state is built, so each copy with a new selectedCity recomputes it.
     */
    val hasSelectedCity = selectedCity != null
}
