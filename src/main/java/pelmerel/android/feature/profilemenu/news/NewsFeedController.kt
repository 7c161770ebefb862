/*
 * Turns the feed cards in each view state into Epoxy models, one per banner, captioned image,
 * short news or text announcement card, in list order. Taps on the first three card kinds are
 * pushed into a subject and exposed as events. Every card passed in, including types with no
 * model, gets its impression logged and is marked viewed.
 */
package pelmerel.android.feature.profilemenu.news

import android.content.Context
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.support.AppboyLogger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.NewsFeedCaptionedImageCardModel
import pelmerel.android.feature.profilemenu.BannerImageCardModel
import pelmerel.android.feature.profilemenu.NewsFeedShortNewsCardModel
import pelmerel.android.feature.profilemenu.NewsFeedTextCardModel
import pelmerel.android.feature.profilemenu.news.uistate.NewsFeedAction
import pelmerel.android.feature.profilemenu.news.uistate.NewsFeedViewState
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class NewsFeedController(override val context: Context) : ContextAwareTypedEpoxyController<NewsFeedViewState>(context) {

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before events is
     * subscribed are not replayed.
     */
    private val eventSubject: PublishSubject<NewsFeedAction> = PublishSubject.create<NewsFeedAction>()
    /**
     * Never reset, so each build gives every model a fresh id: the first card gets suffix 1, the
     * next 2, and the count carries on across builds.
     */
    private val globalId = AtomicInteger(1)
    /**
     * Card ids already logged by this controller; it lives as long as the controller, so rebuilds
     * don't log the same card twice.
     */
    private val mImpressedCardIds = HashSet<String>()

    private fun logImpression(card: Card) {
        // A card whose id was seen before only writes a log line; its logImpression is not called
        // again.
        if (!mImpressedCardIds.contains(card.id)) {
            card.logImpression()
            mImpressedCardIds.add(card.id)
            AppboyLogger.v("logImpression", "Logged impression for card " + card.id)
        } else {
            AppboyLogger.v("logImpression", "Already counted impression for card " + card.id)
        }
        // Runs for repeated cards too, so viewed is set on every render, not only the first.
        if (!card.viewed) {
            card.viewed = true
        }
    }

    private fun renderCards(cards: List<Card>) {
        for (card in cards) {
            when (card) {
                is BannerImageCard -> {
                    add(BannerImageCardModel().apply {
                        id("newsFeedBannerImageCard ${globalId.getAndIncrement()}")
                        imagePath(card.imageUrl)
                        clickListener { eventSubject.onNext(NewsFeedAction.CardAction(card)) }
                    })
                }
                is CaptionedImageCard -> {
                    add(NewsFeedCaptionedImageCardModel().apply {
                        id("newsFeedCaptionedImageCard ${globalId.getAndIncrement()}")
                        infoModelCaptioned(card)
                        clickListener { eventSubject.onNext(NewsFeedAction.CardAction(card)) }
                    })
                }
                is ShortNewsCard -> {
                    add(NewsFeedShortNewsCardModel().apply {
                        id("newsFeedShortNewsCard ${globalId.getAndIncrement()}")
                        setShortNewsCard(card)
                        setClickListener { eventSubject.onNext(NewsFeedAction.CardAction(card)) }
                    })
                }
                is TextAnnouncementCard -> {
                    add(NewsFeedTextCardModel().apply {
                        id("textNewsFeedCard ${globalId.getAndIncrement()}")
                        setTextAnnouncementCard(card)
                    })
                }
            }

            // Outside the when, so card types with no model still count an impression.
            logImpression(card)
        }
    }

    override fun buildModels(state: NewsFeedViewState) {
        val cards = state.data.feedCards
        renderCards(cards)
    }

    /**
     * Typed as Observable so callers can subscribe but not emit.
     */
    internal val events: Observable<NewsFeedAction> get() = eventSubject
}
