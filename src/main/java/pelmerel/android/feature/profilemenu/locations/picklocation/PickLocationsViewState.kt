/*
 * Holds the pick-locations screen state: the async employment-city request and the city string,
 * starting as Uninitialized and null.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.EmploymentCity

data class PickLocationsViewState(
    val employmentCityRequest: Async<EmploymentCity?> = Uninitialized,
    val employmentCity: String? = null
) : MvRxState
