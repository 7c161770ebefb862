package pelmerel.android.model.service

/** The talent's general switch for job notifications. */
data class NotificationSettingData(
    val enabled: Boolean = false
)
