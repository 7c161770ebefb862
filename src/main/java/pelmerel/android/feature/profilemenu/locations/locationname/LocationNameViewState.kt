/*
 * Holds the screen state: the add request's status, which stays Uninitialized until a save starts,
 * and whether saving is enabled, which is false until a name is entered.
 */
package pelmerel.android.feature.profilemenu.locations.locationname

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.LocationPreference

data class LocationNameViewState(
    val addLocationPreferenceRequest: Async<LocationPreference> = Uninitialized,
    val isSaveEnabled: Boolean = false
) : MvRxState
