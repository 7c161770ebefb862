/*
 * Defines the fixed set of screens in the "NotBooked_Cancellation" funnel; each object supplies
 * only its screen name, and the base class adds the shared funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The private constructor limits instances to the three nested objects.
 */
sealed class NotBookedCancellationScreen private constructor(
    screen: String,
) : ViewEvent(screenName = screen, funnelName = "NotBooked_Cancellation") {

    /**
     * Private copy of the name also handed to ViewEvent.
     */
    private val screen = screen

    object MyJobsAppliedScreen : NotBookedCancellationScreen(
        screen = "MyJobs_Applied",
    )

    object MyJobsAppliedDetailScreen : NotBookedCancellationScreen(
        screen = "MyJobs_Applied_Detail",
    )

    object MyJobsAppliedDetailCancellationScreen : NotBookedCancellationScreen(
        screen = "MyJobs_Applied_Detail_Cancellation",
    )
}
