/*
 * Drives a screen for naming and saving a location preference. Name input decides whether saving
 * is allowed. A save first records an analytics event, then runs the data source's add request,
 * and every Async step of that request is stored in addLocationPreferenceRequest. A new save is
 * ignored while the previous one is still Loading.
 */
package pelmerel.android.feature.profilemenu.locations.locationname

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import pelmerel.android.analytics.event.funnel.profile.LocationPrefSavePreferenceClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.PreferenceDataSource
import pelmerel.android.model.service.LocationPreference
import javax.inject.Inject

class LocationNameViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val preferencesDataSource: PreferenceDataSource
) : BaseViewModel<LocationNameViewState>(LocationNameViewState()) {


    /**
     * Reducer passed to execute: it copies each Async value of the add request (Loading, then
     * Success or Fail) into the state, so the UI and the Loading guard in savePreference can see
     * it.
     */
    private object AddRequestUpdater : Function2<LocationNameViewState, Async<LocationPreference>, LocationNameViewState>  {
        override fun invoke(state: LocationNameViewState, addRequestAsync: Async<LocationPreference>): LocationNameViewState {
            return state.copy(addLocationPreferenceRequest = addRequestAsync)
        }
    }

    fun savePreference(locationPreference: LocationPreference) = withState { state ->
        // A save is already in progress
        if (state.addLocationPreferenceRequest is Loading) return@withState

        // This runs only after the guard, so a tap that is ignored during a pending save sends no
        // event.
        trackingManager.track(LocationPrefSavePreferenceClick(ProfileScreen.LocationPrefSavePreferenceScreen))

        preferencesDataSource.addLocation(locationPreference).execute(AddRequestUpdater)
    }

    /**
     * Builds the preference from raw fields and goes through savePreference, so the same
     * in-progress guard and tracking apply.
     */
    fun saveLocation(name: String, latitude: Double, longitude: Double, radius: Float) = withState {
        savePreference(LocationPreference(name = name, latitude = latitude, longitude = longitude, radius = radius))
    }

    private class NameInputUpdater(private val locationName: String) : Function1<LocationNameViewState, LocationNameViewState> {
        override fun invoke(state: LocationNameViewState): LocationNameViewState {
            // isNotEmpty means an empty name disables saving, but a name made only of spaces
            // enables it.
            return state.copy(isSaveEnabled = locationName.isNotEmpty())
        }
    }

    fun setLocationName(locationName: String) {
        setState(NameInputUpdater(locationName))
    }

    companion object : PelmerelViewModelFactory<LocationNameViewModel, LocationNameViewState>(LocationNameViewModel::class.java)
}
