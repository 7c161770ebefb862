/*
 * Declares the closed set of Job funnel screens, each a ViewEvent with a fixed screen name and
 * optional string parameters. Screens without parameters are singletons. The feed card and offer
 * detail screens are data classes whose params come from the private builders at the end of the
 * file.
 */
package pelmerel.android.analytics.event.funnel.jobapplication

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Every subclass passes the fixed string "Job" as the second ViewEvent argument, and params stay
 * null when a screen has none.
 */
sealed class FunnelScreen(private val name: String, params: Map<String, String>? = null) :
    ViewEvent(name, "Job", params) {

        object JobOfferFeedScreen : FunnelScreen("JobOffer_Feed")
        
        /**
         * For index 3, total 10 and locallyFetched 4, the params are index=3, total=10 and
         * fetched_locally=4, all stored as strings.
         */
        data class OfferFeedCard(val index: Int, val total: Int, val locallyFetched: Int) :
            FunnelScreen("JobOffer_Card", buildFeedParams(index, total, locallyFetched))

        /**
         * Only the previous screen's screenName is kept, under the previous_screen key.
         */
        data class OfferDetail(private val previousScreen: ViewEvent) :
            FunnelScreen("JobOffer_Detail", buildPreviousScreenParams(previousScreen))

        object OfferDetailNotAvailableScreen :
            FunnelScreen("JobOffer_Detail_Not_Available")

        object OfferDetailsNotInterestedScreen :
            FunnelScreen("JobOffer_Details_NotInterested")

        object OfferDetailsNotIntRandomScreen :
            FunnelScreen("JobOffer_Details_NotInt_Random")

        object FeedNotInterestedScreen :
            FunnelScreen("JobOffer_Feed_NotInterested")

        object FeedNotInterestedRandomScreen :
            FunnelScreen("JobOffer_Feed_NotInterested_Random")

        object ContractScreen : FunnelScreen("JobOffer_Contract")

        object DeclineTooltipScreen : FunnelScreen("JobDecline_Tooltip")

        object FriendReferralScreen : FunnelScreen("MyProfile_FriendReferral")

        object DigiSigCutScreen : FunnelScreen("JobApplication_DigiSigCut")

        object PayrollScreen : FunnelScreen("JobApplication_Payroll")
    }

private fun buildFeedParams(index: Int, total: Int, locallyFetched: Int): Map<String, String> {
    return mapOf(
        "index" to index.toString(),
        "total" to total.toString(),
        "fetched_locally" to locallyFetched.toString()
    )
}

private fun buildPreviousScreenParams(previousScreen: ViewEvent): Map<String, String> {
    return mapOf("previous_screen" to previousScreen.screenName)
}
