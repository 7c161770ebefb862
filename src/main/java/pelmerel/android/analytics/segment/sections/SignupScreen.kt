/*
 * Screen-view events for the signup section. Each object fixes one screen name and sends no extra
 * parameters.
 */
package pelmerel.android.analytics.segment.sections

sealed class SignupScreen(
    screenName: String,
    parameters: Map<String, String> = emptyMap()
) : Screen(
    screenName = screenName,
    sectionName = "signup",
    screenParameters = parameters
) {

    object LoginScreen : SignupScreen("login")
    object IntroScreen : SignupScreen("intro")

    object SampleJobScreen : SignupScreen("sample_job")
    /**
     * OnboardingScreen uses the same screen name, so only section_name signup tells them apart.
     */
    object SignupSampleJobFeedScreen : SignupScreen("sample_job_feed")

    object SignupSuccessScreen : SignupScreen("signup_success")

    object PhoneVerificationScreen : SignupScreen("phone_verification")

    object NationalitySelectionScreen : SignupScreen("nationality_selection")

    object TalentTypeSelectionScreen : SignupScreen("talent_type_selection")

    object RafInputScreen : SignupScreen("raf_input")
    object EmailPasswordScreen : SignupScreen("email_password")
}
