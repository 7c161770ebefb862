/*
 * Holds the Mavericks screen state for the notification center's saved searches. It keeps the
 * async tasks that load, update, delete and toggle notifications for saved searches, the unwrapped
 * results of those tasks and two success flags. The defaults (Uninitialized, null, false) describe
 * a fresh screen with no request started and no data.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import java.util.Optional

import pelmerel.android.feature.profilemenu.notificationcenter.uidata.SavedSearchUIData
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.UpdateJobFilterSettingData

data class SavedSearchViewState constructor(
    val savedSearchInformationTask: Async<Optional<List<NotificationSettingSearchData>>> = Uninitialized,
    val updateSearchInformationTask: Async<Optional<UpdateJobFilterSettingData>> = Uninitialized,
    val savedSearchInfo: List<SavedSearchUIData>? = null,
    val updatedSearch: UpdateJobFilterSettingData? = null,
    val deleteSavedSearchRequest: Async<kotlin.Unit> = Uninitialized,
    val deletedSaveSearchSuccessfully: Boolean = false,
    val toggleSavedSearchNotificationRequest: Async<kotlin.Unit> = Uninitialized,
    val toggleSaveSearchNotificationSuccessfully: Boolean = false
) : MavericksState
