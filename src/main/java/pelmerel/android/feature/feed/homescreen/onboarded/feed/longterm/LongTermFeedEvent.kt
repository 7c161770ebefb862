/*
 * Lists the user actions the long-term feed list reports back: loading more, clearing filters,
 * opening or declining an offer by id and job type, and an offer becoming visible.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm

import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.model.service.JobType

sealed class LongTermFeedEvent {
    object LoadMoreClicked : LongTermFeedEvent()

    object ClearFiltersClicked : LongTermFeedEvent()

    data class OfferClicked(val jobId: String, val jobType: JobType?) : LongTermFeedEvent()

    data class OfferDeclineClicked(val jobId: String, val jobType: JobType?) : LongTermFeedEvent()

    data class OfferVisible(val offer: UIOffer) : LongTermFeedEvent()
}
