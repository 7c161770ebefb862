/*
 * Defines four fixed screens as singleton objects.
 */
package pelmerel.android.analytics.event.funnel.nofunnel

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Each screen is a ViewEvent built from its own name, with an empty string passed as the second
 * argument for every object.
 */
sealed class NoFunnelScreen(private val screen: String) : ViewEvent(screen, "") {
    object LoginFieldScreen : NoFunnelScreen("LoginField_Screen")
    object ForgotPasswordScreen : NoFunnelScreen("Forgot_Password")
    object AttributeJobsDetailsScreen : NoFunnelScreen("AttributeJobs_Details")
    object AttributeJobsContractScreen : NoFunnelScreen("AttributeJobs_Contract")
}
