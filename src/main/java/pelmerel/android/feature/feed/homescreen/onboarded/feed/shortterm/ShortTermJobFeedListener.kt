/*
 * Turns each ShortTermFeedAction emitted by the Epoxy controller into work on the fragment. That
 * work is tracking calls on the view model, navigation through the fragment's router, or dialogs
 * and sheets the fragment shows. Offer and recommended-job clicks are resolved against the current
 * state through withState and the navigation function objects.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import com.airbnb.mvrx.withState
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

internal class ShortTermJobFeedListener(
    private val fragment: ShortTermJobFeedFragment
) : ShortTermJobFeedController.EventCallback {

    override fun onEvent(event: ShortTermFeedAction) {
        when (event) {
            is ShortTermFeedAction.InfoAction -> fragment.forwardOfferEvent(event.feedDataType)

            is ShortTermFeedAction.LockedJobsDisplayed -> {
                // A locked jobs section being seen sends two events. One is a ZenTrackingEvent of
                // type OFFER_SEEN that carries the offer's jobMatchUuid, and the other is an
                // analytics event built from the offer.
                val payload = ZenTrackingEventPayload.LockedJobsSectionSeen(event.uiOffer.jobMatchUuid)
                val trackingEvent = ZenTrackingEvent(eventType = ZenTrackingEventType.OFFER_SEEN.value, payload = payload)
                fragment.viewModel.sendTrackingEvent(trackingEvent)
                fragment.viewModel.trackOfferSeen(event.uiOffer.toAnalyticsEvent(2))
            }

            is ShortTermFeedAction.OfferClicked -> {
                // The application is tracked first. Navigation then resolves the offer's metadata
                // from the current state and is skipped when none is found.
                fragment.viewModel.trackJobApplication(event.jobId)
                withState(fragment.viewModel, OfferDetailNavigation(fragment, event))
            }

            is ShortTermFeedAction.Retry -> {
                fragment.viewModel.loadMore()
            }

            is ShortTermFeedAction.OfferVisible -> fragment.viewModel.onOfferSeen(event.uiOffer)

            is ShortTermFeedAction.OfferDeclineClicked -> {
                // The decline click is tracked before the decline dialog opens for the same job.
                fragment.viewModel.trackJobApplicationSent(event.jobId)
                fragment.showOfferFeedDialog(event.jobId, event.jobType)
            }

            is ShortTermFeedAction.RecommendedJobClicked -> {
                withState(fragment.viewModel, RecommendedJobNavigation(fragment, event))
            }

            is ShortTermFeedAction.LockedJobClicked -> {
                val offer = event.offer
                // Only CASHIER_EDEKA sends the click event, yet both cashier categories open the
                // cashier detail. For example, CASHIER goes to the cashier detail with no event,
                // and any other category goes to the general detail.
                if (offer.jobCategory == JobCategory.CASHIER_EDEKA) {
                    fragment.viewModel.trackEvent(BaseEvent.FeedEvent.LockedJobCardClickedEvent)
                }
                val route = when (offer.jobCategory) {
                    JobCategory.CASHIER, JobCategory.CASHIER_EDEKA -> AppRoute.LockedJobCashierDetail(offer.id)
                    else -> AppRoute.LockedJobGeneralDetail(offer.id)
                }
                fragment.router.navigateTo(fragment.requireActivity(), route)
            }

            is ShortTermFeedAction.Dismiss -> fragment.viewModel.resetFilters()

            is ShortTermFeedAction.Empty -> {
                // Empty only sends a tracking event and changes no state.
                fragment.viewModel.trackEvent(BaseEvent.FeedEvent.LockedJobsSeenInFeedEvent)
            }
        }
    }
}
