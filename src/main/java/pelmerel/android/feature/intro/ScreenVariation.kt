package pelmerel.android.feature.intro

import pelmerel.android.analytics.event.funnel.signup.SignUpScreen

/**
 * Ties each intro pager position to the sign-up screen used for analytics. Hidden uses -999, which
 * matches no page index, and tags button events with SignUpOrLogin.
 */
sealed class ScreenVariation(
    val viewPagerPosition: Int,
    val screen: SignUpScreen
) {
    object Hidden : ScreenVariation(-999, SignUpScreen.SignUpOrLogin)

    object FirstScreen : ScreenVariation(
        0,
        SignUpScreen.SignUpIntroGetRealJobOffers
    )

    object SecondScreen : ScreenVariation(
        1,
        SignUpScreen.SignUpIntroDecideWhenToWork
    )

    object ThirdScreen : ScreenVariation(
        2,
        SignUpScreen.SignUpIntroApplyWithOneClick
    )

    object FourthScreen : ScreenVariation(
        3,
        SignUpScreen.SignUpIntroGetPaidFast
    )
}
