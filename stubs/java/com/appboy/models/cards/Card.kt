// Stand-in for the Braze (Appboy) SDK's news-feed card base class com.appboy.models.cards.Card,
// which no registry serves: one card of the feed, with the impression, click and viewed marks the
// app sets on it.
package com.appboy.models.cards

abstract class Card(
    val id: String,
    val url: String? = null,
    val domain: String? = null
) {
    var viewed: Boolean = false

    var isImpressionLogged: Boolean = false
        private set

    var isClicked: Boolean = false
        private set

    /** Marks the card as shown; true the first time only. */
    fun logImpression(): Boolean {
        if (isImpressionLogged) return false
        isImpressionLogged = true
        return true
    }

    /** Marks the card as clicked (and viewed); true the first time only. */
    fun logClick(): Boolean {
        viewed = true
        if (isClicked) return false
        isClicked = true
        return true
    }
}
