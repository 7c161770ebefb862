/*
 * Maps each notification center action to the tag string that NotificationCenterEvent sends as its
 * event name.
 */
package pelmerel.android.analytics.event.funnel.notificationcenter

/**
 * Each of the ten constants holds exactly one tag, and the tags are all distinct, so an event name
 * points back to a single constant.
 */
enum class NotificationCenterEventType(private val firebaseTag: String) {
    JOB_FILTER_DELETED("LocationPref_Overview_Noti_Center_Delete"),
    JOB_FILTER_EDITED("LocationPref_Overview_Noti_Center_Edited"),
    JOB_FILTER_SAVED("LocationPref_Overview_Noti_Center_Saved"),
    SAVED_SEARCH_VIEW("LocationPref_Overview_Noti_Center"),
    PUSH_NOTIFICATION_ON("LocationPref_Noti_Center_All_Noti_On"),
    JOB_PUSH_NOTIFICATION_ON("LocationPref_Noti_Center_Noti_On"),
    JOB_PUSH_NOTIFICATION_OFF("LocationPref_Noti_Center_Noti_Off"),
    PUSH_NOTIFICATION_OFF("LocationPref_Noti_Center_All_Noti_Off"),
    /**
     * These two tags follow a lower-case pattern, unlike the LocationPref tags above, so renaming
     * any tag changes what is logged.
     */
    SAVED_SEARCH_SETTING_CLICK("saved_search_settings_click"),
    SAVED_SEARCH_SETTING_CLOSE("saved_search_settings_close");

    /**
     * Returns the tag stored for this constant unchanged.
     */
    fun getFirebaseTag(): String =
        firebaseTag
}
