/*
 * Opens the offer detail screen for a clicked feed offer. The feed fragment's listener passes it
 * to withState, so it runs against the current view state. It looks up the offer's metadata in
 * that state. When the lookup returns null, nothing is navigated and the result is null.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.model.service.JobType

internal class OfferDetailNavigation(
    private val fragment: ShortTermJobFeedFragment,
    private val event: ShortTermFeedAction.OfferClicked
) : (ShortTermJobFeedViewState) -> Boolean? {

    override fun invoke(state: ShortTermJobFeedViewState): Boolean? {
        // The run block reads positionInFeed and remoteTotal from the found metadata. The result
        // of navigateTo becomes the return value.
        return fragment.viewModel.getOfferMetaData(event.jobId, state.shortTermJobsData)?.run {
            fragment.router.navigateTo(
                fragment.requireActivity(),
                AppRoute.OfferDetail(
                    offerId = event.jobId,
                    origin = OfferDetailOrigin.OFFER_FEED,
                    jobType = event.jobType ?: JobType.UNDEFINED,
                    positionInFeed = positionInFeed,
                    numberOfOffersAvailable = remoteTotal
                )
            )
        }
    }
}
