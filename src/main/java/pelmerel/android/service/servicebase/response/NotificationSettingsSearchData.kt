package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.NotificationSettingSearchData

/** To manage the retrieve response, receiving the search data for notification settings. */
data class NotificationSettingsSearchData(
    val data: NotificationSettingSearchData? = null
)
