/*
 * Wraps an optional list of NotificationSettingSearchData items, which is null when absent.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.model.service.NotificationSettingSearchData

data class SavedSearchData(
    val data: List<NotificationSettingSearchData>? = null
)
