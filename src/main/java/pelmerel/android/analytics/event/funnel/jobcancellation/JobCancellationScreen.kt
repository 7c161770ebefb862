/*
 * Defines the fixed set of screens in the "Cancellation" funnel; each object supplies only its
 * screen name, and the base class pairs it with the shared funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobcancellation

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The private constructor limits instances to the nested objects below.
 */
sealed class JobCancellationScreen private constructor(
    screen: String,
) : ViewEvent(screenName = screen, funnelName = "Cancellation") {

    /**
     * Private copy of the name also handed to ViewEvent as screenName.
     */
    private val screen = screen

    object MyJobsUpcomingScreen : JobCancellationScreen(
        screen = "MyJobs_Upcoming",
    )

    object MyJobsUpcomingDetailScreen : JobCancellationScreen(
        screen = "MyJobs_Upcoming_Detail",
    )

    object BookedJobCancellationRulesScreen : JobCancellationScreen(
        screen = "BookedJob_Cancellation_Rules",
    )

    object BookedJobCancellationReasonScreen : JobCancellationScreen(
        screen = "BookedJob_Cancellation_Reason",
    )
}
