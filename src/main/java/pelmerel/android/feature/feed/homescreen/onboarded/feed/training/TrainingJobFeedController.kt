/*
 * Builds the Epoxy list for the training feed from a TrainingJobFeedViewState and turns taps,
 * paging and visibility changes into TrainingEvent values sent to the EventCallback given at
 * construction. buildModels adds either the empty-state model or one composite card per offer,
 * followed by an optional loading row. The controller keeps no state of its own beyond that
 * callback.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training

import android.content.Context
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.TrainingCardHeaderModel
import pelmerel.android.feature.feed.TrainingTabEmptyBindingModel
import pelmerel.android.feature.feed.epoxy.createOfferCard
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOffer
import pelmerel.android.model.service.Offer
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsListModel

class TrainingJobFeedController(
    context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<TrainingJobFeedViewState>(context) {

    interface EventCallback {
        fun onEvent(event: TrainingEvent)
    }

    override fun buildModels(data: TrainingJobFeedViewState?) {
        // A null state adds no models, leaving the list empty.
        data ?: return

        // When isEmptyResult is true, no offer cards and no loading row are built.
        if (data.isEmptyResult) {
            showEmptyState()
        } else {
            showTrainingOffers(data)
        }
    }

    private fun showTrainingOffers(data: TrainingJobFeedViewState) {
        // Null trainingsData or null data adds no cards but still allows the loading row below.
        data.trainingsData?.data?.forEach { item ->
            addTrainingCard(item)
        }
        // The loading row sends LoadMoreClicked when Epoxy binds it, so scrolling it into view
        // requests more without a tap.
        if (data.canLoadMore) {
            add(
                LoadingModel()
                    .title("training-load-more")
                    .boundListener { _, _, _ ->
                        eventCallback.onEvent(TrainingEvent.LoadMoreClicked)
                    }
            )
        }
    }

    private fun showEmptyState() {
        add(
            TrainingTabEmptyBindingModel()
                .stringId("long-term-feed-empty")
                .iconRes(R.drawable.feed_training_empty_icon)
                .titleRes(R.string.trainingEmptyTitle)
                .descriptionRes(R.string.trainingEmptyDescription)
                .buttonClickListener { eventCallback.onEvent(TrainingEvent.EmptyStateClicked) }
        )
    }

    /**
     * Header, location and shift parts all send the same TrainingClicked event, so a tap anywhere
     * on the card opens the training; only the header offers decline.
     */
    private fun addTrainingCard(item: Offer) {
        val card = TrainingCardHeaderModel()
            .key("training-${item.id}-feed-card-header")
            .title(item.title)
            .clickListener { eventCallback.onEvent(TrainingEvent.TrainingClicked(item.id, item.jobType)) }
            .declineClickListener { eventCallback.onEvent(TrainingEvent.TrainingDeclineClicked(item.id, item.jobType)) }

        val location = OfferCardLocationBindingModel()
            .key("training-${item.id}feed-card-location")
            .city(item.location?.city)
            .district(item.location?.district)
            .clickListener { eventCallback.onEvent(TrainingEvent.TrainingClicked(item.id, item.jobType)) }

        val offerCardModel = createOfferCard(item) {
            eventCallback.onEvent(TrainingEvent.TrainingClicked(item.id, item.jobType))
        }
        // The three parts are grouped into one OfferFeedShiftsListModel identified by the offer
        // id, which also reports visibility changes.
        add(
            OfferFeedShiftsListModel(
                id = item.id,
                header = card,
                location = location,
                shifts = offerCardModel,
                onVisibilityStateChangeCallback = { state ->
                    // state 2 reports the card as visible
                    if (state == 2) {
                        eventCallback.onEvent(TrainingEvent.TrainingVisible(item.toUiOffer()))
                    }
                },
            )
        )
    }
}
