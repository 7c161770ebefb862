/*
 * Click event named "BookedJob_Cancel_Select_Shift" that sends the screen's funnel name as the
 * tracking id.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * As a data class, its equality and hash code depend only on the screen passed in.
 */
internal data class JobCancellationConsequencesSelectShiftClickEvent(
    private val screen: ViewEvent,
) : ClickEvent("BookedJob_Cancel_Select_Shift", screen.screenName, screen.funnelName)
