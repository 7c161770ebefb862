/*
 * Screen-view events for the onboarding section. Each object fixes one screen name and passes no
 * extra parameters, so each event carries only screen_name and section_name onboarding.
 */
package pelmerel.android.analytics.segment.sections

sealed class OnboardingScreen(
    screenName: String,
    parameters: Map<String, String> = emptyMap()
) : Screen(
    screenName = screenName,
    sectionName = "onboarding",
    screenParameters = parameters
) {

    object OnboardingOverviewScreen : OnboardingScreen("onboarding_overview")

    object IdentityStartedScreen : OnboardingScreen("identity_started")
    object IdentitySuccessScreen : OnboardingScreen("identity_success")

    object QuestionnaireFirstScreen : OnboardingScreen("questionnaire_first_screen")
    object QuestionnaireCompletedScreen : OnboardingScreen("questionnaire_completed")

    object DocsStartedScreen : OnboardingScreen("docs_started")
    object DocsUploadedScreen : OnboardingScreen("docs_uploaded")

    object GaSignedScreen : OnboardingScreen("ga_signed")


    /**
     * SignupScreen also uses sample_job_feed, so only section_name tells the two events apart.
     */
    object OnboardingSampleJobFeedScreen : OnboardingScreen("sample_job_feed")
    object OnboardingSampleJobFeedDetailsScreen : OnboardingScreen("sample_job_feed_details")

    object TaskFeedScreen : OnboardingScreen("task_feed")
}
