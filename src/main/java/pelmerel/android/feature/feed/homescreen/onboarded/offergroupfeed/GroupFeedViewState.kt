package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUi
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Offer

data class GroupFeedViewState(
    val poolJobsRequest: Async<List<Offer>> = Uninitialized,
    val screenData: GroupFeedScreenData? = null,
    val offers: List<OfferInfoUi>? = null,
    val groupId: String = "",
    val groupName: String = "",
    val supportsBulkApply: Boolean = false,
    val location: String = "",
    val selectedOffers: List<OfferInfoUi>? = null,
    val offerSection: OfferSection = OfferSection.MANDATORY_POOL,
) : MavericksState {
    /**
     * A null selection list counts as nothing selected. Matching uses OfferInfoUi equality, so an
     * equal copy of an offer also counts as selected.
     */
    fun isOfferSelected(offer: OfferInfoUi): Boolean =
        selectedOffers?.contains(offer) ?: false
}
