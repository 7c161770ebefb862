/*
 * Mavericks view model for the pick-location screen that saves the location filter, runs the clear
 * request and loads the user's employment city. Its initial state comes from the fragment's nav
 * args, so only the job feed type is set up front. Each action wraps a suspend block in execute on
 * the IO dispatcher. That reduces the request's Loading, Success or Fail into its own Async field
 * of the state.
 */
package pelmerel.android.feature.offerfilter.picklocation

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.service.offerfilter.Filter

class PickLocationFilterViewModel @AssistedInject constructor(
    @Assisted private val initialState: PickLocationFilterViewState,
    private val offerFilterRepository: FilterRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val locationDataProvider: AddressResolver,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<PickLocationFilterViewState>(initialState) {
    companion object : PelmerelViewModelFactory<PickLocationFilterViewModel, PickLocationFilterViewState>(
        PickLocationFilterViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): PickLocationFilterViewState {
            // Both casts assume the model is created from a PickLocationFilterFragment; any other
            // context throws ClassCastException.
            val args = ((viewModelContext as FragmentViewModelContext).fragment as PickLocationFilterFragment).navArgs
            return PickLocationFilterViewState(jobFeedType = args.jobFeedType)
        }
    }

    /**
     * Resolves the area name for the point first, then stores lat, lng, the radius and that city.
     * toLong truncates the radius, so 12.9 is saved as 12. saveLocationRequest covers both steps,
     * so a failure in either one ends up there.
     */
    fun saveLocationFilter(lat: Float, lng: Float, radius: Double) {
        suspend {
            // Receive city from address / location resolver
            val city = locationDataProvider.fetchAdminArea(lat, lng)
            offerFilterRepository
                .updateLocationFilter(Filter.LocationFilter(lat, lng, radius.toLong(), city))
                .await()
        }.execute(ioDispatcher) { copy(saveLocationRequest = it) }
    }

    /**
     * Reads jobFeedType from the current state, then stores the result of isFilterApplied for that
     * feed type in clearLocationRequest.
     */
    fun clearLocationFilter() {
        withState { state ->
            suspend {
                offerFilterRepository.isFilterApplied(state.jobFeedType).await()
            }.execute(ioDispatcher) { copy(clearLocationRequest = it) }
        }
    }

    fun fetchEmploymentCity() {
        withState { state ->
            if (state.employmentCityRequest is Loading<*>) {
                return@withState
            }

            suspend {
                statusCacheDataSource.getEmploymentCity()
                    .await()
            }.execute(ioDispatcher) {
                // Only a Success carries a value to copy; a null response sets employmentCity to
                // null. Loading and Fail update only the request and keep the previous
                // employmentCity.
                if (it is Success<*>) {
                    copy(
                        employmentCityRequest = it,
                        employmentCity = it()?.city
                    )
                } else {
                    copy(employmentCityRequest = it)
                }
            }
        }
    }

    @AssistedFactory
    interface PickLocationFilterViewModelAssistedFactory :
        AssistedViewModelFactory<PickLocationFilterViewModel, PickLocationFilterViewState>
}
