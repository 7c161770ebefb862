/*
 * Lists the sign-up screens as singleton objects, each a ViewEvent built from its own screen
 * string and the fixed string "SignUp". Any of them can be passed to the event classes' ViewEvent
 * constructors, which read screenName and funnelName from it.
 */
package pelmerel.android.analytics.event.funnel.signup

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Being sealed, a when over SignUpScreen can cover every object here without an else branch;
 * adding an object breaks such exhaustive whens until they handle it.
 */
sealed class SignUpScreen(private val screen: String) : ViewEvent(screen, "SignUp") {
    object SignUpIntroGetRealJobOffers : SignUpScreen("SignUp_Intro_Get_Real_Job_Offers")
    object SignUpIntroDecideWhenToWork : SignUpScreen("SignUp_Intro_Decide_When_To_Work")
    object SignUpIntroApplyWithOneClick : SignUpScreen("SignUp_Intro_Apply_With_One_Click")
    object SignUpIntroGetPaidFast : SignUpScreen("SignUp_Intro_Get_Paid_Fast")
    object SignUpOrLogin : SignUpScreen("SignUp_or_Login")
    object SignUpFriendCode : SignUpScreen("SignUp_FriendCode")
    object SignUpNationality : SignUpScreen("SignUp_Nationality")
    /**
     * The Sup, Partsup and Unsup objects differ from SignUpNationality only in their screen
     * string.
     */
    object SignUpNationalitySup : SignUpScreen("SignUp_Nationality_Sup")
    object SignUpNationalityPartsup : SignUpScreen("SignUp_Nationality_Partsup")
    object SignUpNationalityUnsup : SignUpScreen("SignUp_Nationality_Unsup")
    object SignUpNationalityEmail : SignUpScreen("SignUp_Nationality_email")
    object SignUpWorkCityChoice : SignUpScreen("SignUp_WorkCityChoice")
    object SignUpNameEnter : SignUpScreen("SignUp_NameEnter")
    object SignUpEmailPassword : SignUpScreen("SignUp_EmailPassword")
    object SignUpEmailConfirmation : SignUpScreen("SignUp_EmailConfirmation")
    object SignUpEmailConfirmationFail : SignUpScreen("SignUp_EmailConfirmation_Fail")
    object SignUpEmailConfirmationEdit : SignUpScreen("SignUp_EmailConfirmation_Edit")
    object SignUpRegistrationSuccess : SignUpScreen("SignUp_RegistrationSuccess")
    object SignUpPhoneConfirmationEdit : SignUpScreen("SignUp_PhoneConfirmation_Edit")
    object SignUpPhoneConfirmationCode : SignUpScreen("SignUp_PhoneConfirmation_Code")
    /**
     * These sample-job screens lack the SignUp_ prefix yet still pass "SignUp" to ViewEvent.
     */
    object SampleJobs : SignUpScreen("SampleJobs")
    object SampleJobsNoOffers : SignUpScreen("SampleJobs_No_Offers")
    object SampleJobsDetails : SignUpScreen("SampleJobsDetails")
}
