/*
 * Immutable MvRx state for the settings screen: saved-search loading and logout are async tasks
 * starting Uninitialized, beside a version string, two visibility flags and an optional error
 * resource.
 */
package pelmerel.android.feature.profilemenu.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.NotificationSettingSearchData
import java.util.Optional

data class SettingsViewState(
    val savedSearchInformationTask: Async<Optional<List<NotificationSettingSearchData>>> = Uninitialized,
    val logoutRequest: Async<Boolean> = Uninitialized,
    val version: String = "",
    val showNotificationCenter: Boolean = false,
    val showDeleteProfileItem: Boolean = false,
    val logoutErrorMessageRes: Int? = null
) : MvRxState
