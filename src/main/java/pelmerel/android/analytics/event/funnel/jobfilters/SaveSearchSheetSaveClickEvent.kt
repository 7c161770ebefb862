/*
 * Click event named "Save_Search_SaveButton" that sends the screen's funnel name as the tracking
 * id.
 */
package pelmerel.android.analytics.event.funnel.jobfilters

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, its equality and hash code depend only on the screen passed in.
 */
internal data class SaveSearchSheetSaveClickEvent(
    private val screen: ViewEvent,
) : ClickEvent(
    name = "Save_Search_SaveButton",
    screenName = screen.screenName,
    screenTrackingId = screen.funnelName,
)
