/*
 * Immutable Mavericks state for the offer group screen. The identity fields and the feed position
 * have no defaults and must come from arguments, while the locations request, its derived flags
 * and the offer selection start empty and are filled in by the view model.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.enums.OfferSection

data class OfferGroupViewState(
    val locationsRequest: Async<Pair<List<String>, Int>> = Uninitialized,
    val locations: List<String> = listOf(),

    val groupId: String,
    val groupName: String,
    val supportsBulkApply: Boolean,
    val offerSection: OfferSection,
    val emptyState: Boolean = false,
    val totalNumberOfOffers: Int = 0,
    val showDistrictTab: Boolean = false,
    val continueButtonStatus: ContinueButtonStatus,
    val selectedOffers: List<OfferInfoUI>? = listOf(),
    val positionInFeed: Int,
    val numberOfOffersAvailable: Int
) : MavericksState
