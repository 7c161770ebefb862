/*
 * Opens the offer detail screen for a clicked recommended job. The listener passes it to withState
 * and it reads the current view state. It resolves the job's metadata in the short-term job data.
 * When no metadata is found, it does not navigate and returns null.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.model.service.JobType

internal class RecommendedJobNavigation(
    private val fragment: ShortTermJobFeedFragment,
    private val event: ShortTermFeedAction.RecommendedJobClicked
) : (ShortTermJobFeedViewState) -> Boolean? {

    override fun invoke(state: ShortTermJobFeedViewState): Boolean? {
        // This mirrors OfferDetailNavigation, but here the job type is fixed to RECOMMENDED_JOB
        // instead of coming from the event.
        return fragment.viewModel.getOfferMetaData(event.recommendedJobId, state.shortTermJobsData)?.run {
            fragment.router.navigateTo(
                fragment.requireActivity(),
                AppRoute.OfferDetail(
                    offerId = event.recommendedJobId,
                    origin = OfferDetailOrigin.OFFER_FEED,
                    jobType = JobType.RECOMMENDED_JOB,
                    positionInFeed = positionInFeed,
                    numberOfOffersAvailable = remoteTotal
                )
            )
        }
    }
}
