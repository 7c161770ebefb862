/*
 * Reports "to_do_overview_viewed" for whatever screen the caller passes in.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class TodoOverviewViewed(private val screen: Screen) :
    ScreenEvent(
        eventName = "to_do_overview_viewed",
        screen = screen
    )
