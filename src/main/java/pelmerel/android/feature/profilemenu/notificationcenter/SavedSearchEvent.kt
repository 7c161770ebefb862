/*
 * Row actions sent through the controller's subject: entering or leaving rename mode, saving a new
 * name, deleting a search, and switching its job alerts.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import pelmerel.android.model.service.NotificationSettingSearchData

sealed class SavedSearchEvent {

    /**
     * True is sent when Rename is clicked, false when Cancel is clicked.
     */
    data class SavedSearchLocallyEvent(val isInEditMode: Boolean, val item: NotificationSettingSearchData) : SavedSearchEvent()

    data class SavedSearchUpdateClicked(val item: NotificationSettingSearchData, val newName: String) : SavedSearchEvent()

    data class SavedSearchDeleteClicked(val item: NotificationSettingSearchData) : SavedSearchEvent()

    data class SavedSearchNotifyMeToggled(val enabled: Boolean, val item: NotificationSettingSearchData) : SavedSearchEvent()
}
