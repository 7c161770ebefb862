/*
 * Holds the screen's fetch and save request lifecycles, which start Uninitialized, and the
 * resolved push flag, which starts false and becomes null after a successful response with no
 * setting.
 */
package pelmerel.android.feature.profilemenu.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import java.util.Optional
import pelmerel.android.model.service.NotificationSettingData

data class NotificationCenterViewState(
    val pushNotificationEnabledRequest: Async<Optional<NotificationSettingData>> = Uninitialized,
    val savePushNotificationEnabledRequest: Async<Optional<NotificationSettingData>> = Uninitialized,
    val enabled: Boolean? = false
) : MvRxState
