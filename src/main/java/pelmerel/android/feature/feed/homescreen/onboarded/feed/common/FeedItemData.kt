/*
 * Sealed set of feed entries, each of which fixes its FeedDataType tag when it is built. Locked
 * and recommended entries hold lists of offers, and the other two hold a single offer or a single
 * group.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.offer.OfferGroup

sealed class FeedItemData(val type: FeedDataType) {
    data class LockedJobs(val lockedJobs: List<Offer>) : FeedItemData(FeedDataType.LOCKED_JOBS)
    data class FeedItemOffer(val item: Offer) : FeedItemData(FeedDataType.FEED_ITEM_OFFER)
    data class FeedItemOfferGroup(val item: OfferGroup) : FeedItemData(FeedDataType.FEED_ITEM_OFFER_GROUP)
    data class RecommendedJobs(val recommendedJobs: List<Offer>) : FeedItemData(FeedDataType.RECOMMENDED_JOBS)
}
