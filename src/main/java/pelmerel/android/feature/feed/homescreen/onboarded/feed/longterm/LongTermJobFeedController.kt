/*
 * Builds the list rows for the long-term job feed from a view state. It shows one of three things:
 * an empty-feed message, an empty-filter-results message with a clear-filters button, or one card
 * per offer plus an optional loading row. Every user action and visibility change becomes a
 * LongTermFeedEvent passed to the EventCallback supplied at construction. The controller keeps no
 * state of its own beyond the context and that callback.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm

import android.content.Context
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.HomeJobFeedEmptyFilterResultsModel
import pelmerel.android.feature.feed.HomeJobFeedEmptyModel
import pelmerel.android.feature.feed.LongTermTenderOfferCardDateBindingModel
import pelmerel.android.feature.feed.LongTermTenderOfferCardHeaderBindingModel
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOffer
import pelmerel.android.model.service.Offer
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsListModel

class LongTermJobFeedController(
    context: Context,
    private val eventCallback: EventCallback,
) : ContextAwareTypedEpoxyController<LongTermJobFeedViewState>(context) {
    /**
     * Receives every event the rows emit; the host decides how to react to each one.
     */
    interface EventCallback {
        fun onEvent(event: LongTermFeedEvent)
    }

    override fun buildModels(viewState: LongTermJobFeedViewState?) {
        // A null state builds no models, which leaves the list empty.
        viewState ?: return
        // Order matters: the empty-feed state wins over empty filter results, and offers are shown
        // only when neither flag is set.
        when {
            viewState.shouldShowEmptyState -> this.showEmptyState()
            viewState.showEmptyFilterResults -> this.showEmptyFilterResultsState()
            else -> this.showLongTermOffers(viewState)
        }
    }

    private fun addLongTermOfferCard(offer: Offer) {
        val pricePerHour = MoneyFormatter.formatMoney(offer.earningHourly)

        // Needs at least one shift, since first() and last() throw on an empty list. The range
        // runs from the first shift's begin date to the last shift's begin date, each shown as
        // day.month.
        val beginDate = offer.shifts.first().beginDate
        val endDate = offer.shifts.last().beginDate

        val displayBeginDate = formatDateWithPattern(beginDate, "dd.MM")
        val displayEndDate = formatDateWithPattern(endDate, "dd.MM")

        // The header, location and date rows all fire the same OfferClicked event. Their ids embed
        // the offer id, so each card keeps stable ids; for offer id 42 the header id is
        // long-term-tender-offer-42-feed-card-header.
        add(
            OfferFeedShiftsListModel(
                id = offer.id,
                header = LongTermTenderOfferCardHeaderBindingModel()
                    .setIdString("long-term-tender-offer-${offer.id}-feed-card-header")
                    .setTitle(offer.title)
                    .setHourPrice(pricePerHour)
                    .setBackgroundDrawableRes(R.drawable.feed_long_term_offer_header_background)
                    .setClickListener { eventCallback.onEvent(LongTermFeedEvent.OfferClicked(offer.id, offer.jobType)) }
                    .setDeclineClickListener { eventCallback.onEvent(LongTermFeedEvent.OfferDeclineClicked(offer.id, offer.jobType)) },
                location = offer.location
                    .let { location ->
                        OfferCardLocationBindingModel()
                            .setKey("offer-${offer.id}-feed-card-location")
                            .setCity(location?.city)
                            .setDistrict(location?.district)
                            .setClickListener { eventCallback.onEvent(LongTermFeedEvent.OfferClicked(offer.id, offer.jobType)) }
                    },
                shifts = LongTermTenderOfferCardDateBindingModel()
                    .setId("offer-${offer.id}feed-card-date")
                    .setDate(context.getString(R.string.longTermDateRange, displayBeginDate, displayEndDate))
                    .setClickListener { eventCallback.onEvent(LongTermFeedEvent.OfferClicked(offer.id, offer.jobType)) },
                // Only state 2 reported by the list counts as the offer being seen
                onVisibilityStateChangeCallback = { position ->
                    if (position == 2) {
                        // The event carries the full offer converted for the UI, not just its id.
                        eventCallback.onEvent(LongTermFeedEvent.OfferVisible(offer.toUiOffer()))
                    }
                },
            ),
        )
    }

    private fun showEmptyState() {
        HomeJobFeedEmptyModel()
            .apply {
                // A fixed id works here because at most one empty-state row is added per build.
                id("long-term-feed-empty")
                setIconRes(R.drawable.feed_long_term_feed_empty_icon)
                setTitleRes(R.string.longTermFeedEmptyTitle)
                setDescriptionRes(R.string.longTermFeedEmptyDescription)
            }.also(::add)
    }

    private fun showEmptyFilterResultsState() {
        HomeJobFeedEmptyFilterResultsModel()
            .apply {
                id("long-term-feed-empty-filter-results")
                setOnButtonClick {
                    eventCallback.onEvent(LongTermFeedEvent.ClearFiltersClicked)
                }
            }.also(::add)
    }

    private fun showLongTermOffers(viewState: LongTermJobFeedViewState) {
        // A missing data wrapper or list yields no cards, and the list stays empty unless
        // canLoadMore is set.
        for (offer in viewState.longTermJobsData?.data.orEmpty()) {
            addLongTermOfferCard(offer)
        }

        if (viewState.canLoadMore) {
            LoadingModel()
                .apply {
                    id("long-term-offers-load-more")
                    // Fires whenever the loading row is bound, so scrolling it into view asks for
                    // more offers without a tap.
                    setBoundListener { _, _, _ ->
                        eventCallback.onEvent(LongTermFeedEvent.LoadMoreClicked)
                    }
                }.also(::add)
        }
    }
}
