/*
 * Screen-view events for the account section; each subtype gives a screen name and extra
 * parameters, and Screen adds section_name account.
 */
package pelmerel.android.analytics.segment.sections

sealed class AccountScreen(
    screenName: String,
    parameters: Map<String, Any?> = emptyMap()
) : Screen(
    screenName = screenName,
    sectionName = "account",
    screenParameters = parameters
) {

    object SettingsScreen : AccountScreen("settings")

    /**
     * attendance_rate is always put in the map, and is null when no rate is given.
     */
    data class MyAttendanceRateScreen(
        private val attendanceRate: Int? = null,
    ) : AccountScreen(
        screenName = "my_attendance_rate",
        parameters = mapOf(
            "event_touchpoint" to "settings_list",
            "attendance_rate" to attendanceRate,
        ),
    )
}
