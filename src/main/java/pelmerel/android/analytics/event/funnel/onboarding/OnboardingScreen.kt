/*
 * Lists the onboarding screens as singleton view events. Each one hands ViewEvent its own screen
 * name, and all of them share the second argument "Onboarding". The private constructor means only
 * the objects nested here can extend the class. A `when` over OnboardingScreen can therefore cover
 * every case without an else branch. Adding a screen means adding another nested object.
 */
package pelmerel.android.analytics.event.funnel.onboarding

import pelmerel.android.analytics.event.base.ViewEvent

sealed class OnboardingScreen private constructor(name: String) :
    ViewEvent(name, "Onboarding") {
    object OnboardingOverviewScreen : OnboardingScreen("Onboarding_Overview")
    object PreOnboardMyJobsScreen : OnboardingScreen("PreOnboard_MyJobs")
    object PreOnboardMyTasksScreen : OnboardingScreen("PreOnboard_MyTasks")
    object OnboardingIntro1Screen : OnboardingScreen("Onboarding_Intro_1")

    object OnboardingDigitalSignatureIntroScreen :
        OnboardingScreen("Onboarding_Digital_Signature_Intro")

    object OnboardingVideoIdentificationScreen :
        OnboardingScreen("Onboarding_Video_Identification")

    object SampleJobsOnboardingScreen : OnboardingScreen("SampleJobs_Onb")
    object SampleJobsOnboardingNoOffersCityScreen : OnboardingScreen("SampleJobs_Onb_No_Offers_City")
    object SampleJobsDetailsOnboardingScreen : OnboardingScreen("SampleJobsDetails_Onb")
}
