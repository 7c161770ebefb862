/*
 * Pairs one saved search with whether its row is in edit mode; by default it has no search and
 * edit mode is off.
 */
package pelmerel.android.feature.profilemenu.notificationcenter.uidata

import pelmerel.android.model.service.NotificationSettingSearchData

data class SavedSearchUIData(val savedSearch: NotificationSettingSearchData? = null, val isEditModeEnable: Boolean = false)
