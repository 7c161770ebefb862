/*
 * Defines one shared app_force_update_viewed screen event, fixed to ForceUpdatePopupScreen, so
 * callers pass nothing.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.ForceUpdateScreen.ForceUpdatePopupScreen

object AppForceUpdateViewedEvent : ScreenEvent("app_force_update_viewed", ForceUpdatePopupScreen)
