/*
 * Wraps an optional NotificationSettingData payload, null by default, under a data field.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.model.service.NotificationSettingData

data class NotificationSettingResponse(
    val data: NotificationSettingData? = null
)
