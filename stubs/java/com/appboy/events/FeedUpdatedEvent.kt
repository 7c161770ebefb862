// Stand-in for the Braze (Appboy) SDK's com.appboy.events.FeedUpdatedEvent, which no registry
// serves: one delivery of the news-feed cards of a user.
package com.appboy.events

import com.appboy.models.cards.Card

class FeedUpdatedEvent(
    private val cards: List<Any>,
    val userId: String?,
    val isFromOfflineStorage: Boolean,
    val timestamp: Long
) {
    val cardCount: Int
        get() = cards.size

    /** The cards of the feed that are news-feed cards. */
    val feedCards: List<Card>
        get() = cards.filterIsInstance<Card>()

    /** The news-feed cards the user has not viewed yet. */
    val unreadCardCount: Int
        get() = feedCards.count { !it.viewed }
}
