/*
 * Maps each saved search, in list order, to a UI item with edit mode off; an empty list gives an
 * empty list.
 */
package pelmerel.android.feature.profilemenu.notificationcenter.uidata

import pelmerel.android.model.service.NotificationSettingSearchData

internal fun List<NotificationSettingSearchData>.toSavedSearchUIDataList(): List<SavedSearchUIData> =
    this.fold(arrayListOf(), { acc, savedSearch ->
        acc.add(
            SavedSearchUIData(savedSearch = savedSearch)
        )
        acc
    })
