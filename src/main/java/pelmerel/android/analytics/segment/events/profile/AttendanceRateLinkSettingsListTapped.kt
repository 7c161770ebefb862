/*
 * A single shared tap event for the attendance rate link in the settings list, always attributed
 * to AccountScreen.SettingsScreen.
 */
package pelmerel.android.analytics.segment.events.profile

import pelmerel.android.analytics.segment.events.ElementTappedEvent
import pelmerel.android.analytics.segment.sections.AccountScreen

object AttendanceRateLinkSettingsListTapped : ElementTappedEvent(
    elementName = "attendance_rate_link_settings_list",
    screen = AccountScreen.SettingsScreen
)
