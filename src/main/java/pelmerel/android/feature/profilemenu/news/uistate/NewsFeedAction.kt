/*
 * Sealed set of news feed actions; its single case carries a feed Card.
 */
package pelmerel.android.feature.profilemenu.news.uistate

import com.appboy.models.cards.Card

sealed class NewsFeedAction {

    class CardAction(val action: Card) : NewsFeedAction()
}
