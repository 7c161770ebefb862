/*
 * buildModels turns each TrainingFeedViewState into Epoxy models. With the empty flag set it adds
 * only the empty-state model. Otherwise it adds one combined card per offer and, if more pages
 * exist, a loading row. Every click and visibility callback is routed to the EventCallback that
 * the owner supplies.
 */
package pelmerel.android.feature.feed.training

import android.content.Context
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.TrainingCardHeaderModel
import pelmerel.android.feature.feed.TrainingTabEmptyBindingModel
import pelmerel.android.feature.feed.epoxy.createOfferCard
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOffer
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsListModel

/**
 * Builds the training feed from TrainingFeedViewState: the empty state, or one card per training
 * offer followed by a load-more row while more trainings can be fetched.
 */
class TrainingFeedController(
    context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<TrainingFeedViewState>(context) {

    /**
     * Implemented by the owner of the list. Each method is called from a model listener, with the
     * offer's id and job type where they apply.
     */
    interface EventCallback {
        fun onTrainingClicked(offerId: String, jobType: JobType?)
        fun onTrainingDeclineClicked(offerId: String, jobType: JobType?)
        fun onTrainingVisible(uiOffer: UIOffer)
        fun onEmptyStateClicked()
        fun onLoadMore()
    }

    override fun buildModels(data: TrainingFeedViewState?) {
        // With no state yet, the model list stays empty.
        data ?: return
        // The empty state replaces the list entirely: the return below skips the cards and the
        // loading row even if data is present.
        if (data.showEmptyState) {
            add(
                TrainingTabEmptyBindingModel()
                    .stringId("training-feed-empty")
                    .iconRes(R.drawable.feed_training_empty_icon)
                    .titleRes(R.string.trainingEmptyTitle)
                    .descriptionRes(R.string.trainingEmptyDescription)
                    .buttonClickListener { eventCallback.onEmptyStateClicked() }
            )
            return
        }
        // A missing page adds no cards, but the loading row can still follow.
        data.trainingsData?.data?.forEach { addTrainingCard(it) }
        if (data.canLoadMore) {
            // Binding the row, as it scrolls into view, asks for the next page.
            add(
                LoadingModel()
                    .title("training-feed-load-more")
                    .boundListener { _, _, _ -> eventCallback.onLoadMore() }
            )
        }
    }

    private fun addTrainingCard(item: Offer) {
        // The header and location keys include the offer id and differ by suffix, so each offer's
        // parts stay distinct models. Taps on the header, the location and the card body all open
        // the same offer.
        val header = TrainingCardHeaderModel()
            .key("training-feed-${item.id}-card-header")
            .title(item.title)
            .clickListener { eventCallback.onTrainingClicked(item.id, item.jobType) }
            .declineClickListener { eventCallback.onTrainingDeclineClicked(item.id, item.jobType) }
        val location = OfferCardLocationBindingModel()
            .key("training-feed-${item.id}-card-location")
            .city(item.location?.city)
            .district(item.location?.district)
            .clickListener { eventCallback.onTrainingClicked(item.id, item.jobType) }
        val offerCard = createOfferCard(item) { eventCallback.onTrainingClicked(item.id, item.jobType) }
        // The three parts are drawn as one model for the offer id, and its state callback carries
        // the visibility report.
        add(
            OfferFeedShiftsListModel(item.id, header, location, offerCard) { state ->
                // state 2 reports the card as visible
                if (state == 2) eventCallback.onTrainingVisible(item.toUiOffer())
            }
        )
    }
}
