/*
 * The closed set of actions the overview controller reports, which the fragment handles one by one
 * in an exhaustive when.
 */
package pelmerel.android.feature.onboarding.overview

sealed class OverviewEvent {
    object ErrorEvent : OverviewEvent()

    object ContinueEvent : OverviewEvent()

    object DashboardEvent : OverviewEvent()

    object QuestionnaireEvent : OverviewEvent()

    object OverviewCompletedEvent : OverviewEvent()

    object InterviewEvent : OverviewEvent()
}
