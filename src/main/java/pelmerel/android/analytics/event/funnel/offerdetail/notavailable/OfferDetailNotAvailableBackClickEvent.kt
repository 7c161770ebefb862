/*
 * Builds the click event for the back action on the not-available offer detail. It copies the
 * given screen's screenName, and its funnelName becomes screenTrackingId. As a data class, its
 * equality follows the wrapped screen.
 */
package pelmerel.android.analytics.event.funnel.offerdetail.notavailable

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

data class OfferDetailNotAvailableBackClickEvent(private val screen: ViewEvent) : ClickEvent(
    "JobOffer_Detail_Not_Ava_back",
    screenName = screen.screenName,
    screenTrackingId = screen.funnelName
)
