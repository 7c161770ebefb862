package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Location

/**
 * Events from the group feed screen. NormalOfferClicked carries just an id and a possibly null job
 * type, not a whole OfferInfoUI.
 */
sealed class GroupFeedAction {
    data class OfferClicked(val offer: OfferInfoUI) : GroupFeedAction()
    data class OfferVisible(val uiOffer: UIOffer) : GroupFeedAction()
    data class OpenMapsClicked(val location: Location) : GroupFeedAction()
    data class NormalOfferClicked(val jobId: String, val jobType: JobType?) : GroupFeedAction()
}
