/*
 * Sealed screen type for completed jobs, with one singleton whose screen string "MyJobs_Completed"
 * is paired with the constant "CompletedJobs".
 */
package pelmerel.android.analytics.event.funnel.completedjob

import pelmerel.android.analytics.event.base.ViewEvent

sealed class CompletedJobsScreen(private val screen: String) :
    ViewEvent(screen, SCREEN_NAME) {

    /**
     * Currently the only subtype, so a when over CompletedJobsScreen needs just this branch.
     */
    object MyJobsCompletedScreen : CompletedJobsScreen("MyJobs_Completed")

    private companion object {
        const val SCREEN_NAME = "CompletedJobs"
    }
}
