/*
 * Loads the user's employment city from a reactive source on the I/O scheduler. Both the request
 * status and the city go into view state, which the fragment watches to recentre its map.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.reactivex.Scheduler
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import javax.inject.Inject

class PickLocationViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val ioScheduler: Scheduler
) : BaseViewModel<PickLocationsViewState>(PickLocationsViewState()) {

    companion object : PelmerelViewModelFactory<PickLocationViewModel, PickLocationsViewState>(PickLocationViewModel::class.java)

    /**
     * A call while a request is Loading is ignored, so overlapping fallbacks from a permission
     * denial and a failed location lookup start only one load.
     */
    fun loadEmploymentCity() {
        withState { state ->
            if (state.employmentCityRequest is Loading) {
                return@withState
            }

            statusCacheDataSource.getEmploymentCity()
                .subscribeOn(ioScheduler)
                .execute { request ->
                    copy(
                        employmentCityRequest = request,
                        employmentCity = if (request is Success) request()?.city else ""
                    )
                }
        }
    }
}
