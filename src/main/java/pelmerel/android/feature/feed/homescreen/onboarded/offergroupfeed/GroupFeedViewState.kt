package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Offer

data class GroupFeedViewState(
    val poolJobsRequest: Async<List<Offer>> = Uninitialized,
    val screenData: GroupFeedScreenData? = null,
    val offers: List<OfferInfoUI>? = null,
    val groupId: String = "",
    val groupName: String = "",
    val supportsBulkApply: Boolean = false,
    val location: String = "",
    val selectedOffers: List<OfferInfoUI>? = null,
    val offerSection: OfferSection = OfferSection.MANDATORY_POOL,
) : MavericksState {
    /**
     * A null selection list counts as nothing selected. Matching uses OfferInfoUI equality, so an
     * equal copy of an offer also counts as selected.
     */
    fun isOfferSelected(offer: OfferInfoUI): Boolean =
        selectedOffers?.contains(offer) ?: false
}
