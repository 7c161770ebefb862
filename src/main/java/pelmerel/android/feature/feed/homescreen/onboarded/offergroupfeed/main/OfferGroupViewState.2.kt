/*
 * Immutable MvRx state for an offer group screen, carrying the group's identity and section, a
 * locations request and its resolved list, offer counts, the chosen offers and the continue-button
 * status; callers must supply the group id, name, bulk-apply flag and section.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.enums.OfferSection

/**
 * selectedOffers may be null although it starts as an empty list, and positionInFeed starts at -1
 * until a position is set.
 */
data class OfferGroupViewState(
    val locationsRequest: Async<Pair<List<String>, Int>> = Uninitialized,
    val locations: List<String> = emptyList(),
    val groupId: String,
    val groupName: String,
    val supportsBulkApply: Boolean,
    val offerSection: OfferSection,
    val emptyState: Boolean = false,
    val totalNumberOfOffers: Int = 0,
    val showDistrictTab: Boolean = false,
    val continueButtonStatus: ContinueButtonStatus = ContinueButtonStatus.HIDE,
    val selectedOffers: List<OfferInfoUI>? = listOf(),
    val positionInFeed: Int = -1,
    val numberOfOffersAvailable: Int = 0
) : MvRxState
