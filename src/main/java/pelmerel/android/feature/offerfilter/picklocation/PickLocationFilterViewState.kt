/*
 * Holds the location filter screen's Mavericks state: three request results that start as
 * Uninitialized, a feed type every caller must pass, and a city name that starts null.
 */
package pelmerel.android.feature.offerfilter.picklocation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.EmploymentCity

data class PickLocationFilterViewState(
    val employmentCityRequest: Async<EmploymentCity?> = Uninitialized,
    val saveLocationRequest: Async<Boolean> = Uninitialized,
    val clearLocationRequest: Async<Boolean> = Uninitialized,
    val jobFeedType: HomeJobFeedType,
    val employmentCity: String? = null
) : MavericksState
