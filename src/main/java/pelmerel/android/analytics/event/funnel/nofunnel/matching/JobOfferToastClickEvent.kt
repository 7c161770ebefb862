package pelmerel.android.analytics.event.funnel.nofunnel.matching

import pelmerel.android.analytics.event.base.ScreenEvent

/**
 * Builds the job offer toast click event; the screen and funnel names default to empty strings.
 */
class JobOfferToastClickEvent(screenName: String = "", funnelName: String = "") :
    ScreenEvent(screenName, "JobOfferToast_click", funnelName)
