/*
 * Defines the closed set of events the short-term feed screen can emit, so a when over them can be
 * exhaustive; singleton objects stand for events without data, and data classes carry the job id,
 * job type, offer, UI offer or feed data type that the event refers to.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedDataType
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer

sealed class ShortTermFeedAction {

    object Retry : ShortTermFeedAction()

    object Empty : ShortTermFeedAction()

    /**
     * Job type is nullable, so a handler must cope with an offer that has no type.
     */
    data class OfferClicked(val jobId: String, val jobType: JobType?) : ShortTermFeedAction()

    data class OfferDeclineClicked(val jobId: String, val jobType: JobType?) : ShortTermFeedAction()

    /**
     * The job type is private, so code outside can read only the id, though the type still counts
     * in equals, hashCode and toString.
     */
    data class RecommendedJobClicked(val recommendedJobId: String, private val jobType: JobType?) : ShortTermFeedAction()

    data class LockedJobClicked(val offer: Offer) : ShortTermFeedAction()

    data class InfoAction(val feedDataType: FeedDataType) : ShortTermFeedAction()

    object Dismiss : ShortTermFeedAction()

    data class OfferVisible(val uiOffer: UIOffer) : ShortTermFeedAction()

    data class LockedJobsDisplayed(val uiOffer: UIOffer) : ShortTermFeedAction()
}
