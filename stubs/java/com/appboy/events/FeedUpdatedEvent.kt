// Stand-in for the Braze (Appboy) SDK's com.appboy.events.FeedUpdatedEvent, which no registry
// serves: one delivery of the news-feed cards of a user.
package com.appboy.events

class FeedUpdatedEvent(
    private val cards: List<Any>,
    val userId: String?,
    val isFromOfflineStorage: Boolean,
    val timestamp: Long
) {
    val cardCount: Int
        get() = cards.size
}
