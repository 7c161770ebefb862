/*
 * Tags feed entries; only locked and recommended jobs get an info sheet.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

enum class FeedDataType {
    LOCKED_JOBS,
    FEED_ITEM_OFFER,
    FEED_ITEM_OFFER_GROUP,
    RECOMMENDED_JOBS
}
