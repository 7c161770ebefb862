/*
 * Holds the Mavericks state for the short-term job feed: the async request, the loaded feed items,
 * paging and loading flags, popup visibility and the filter fields required by ActiveFilterState.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActiveFilterState
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.model.local.ActiveJobFeedFilter

data class ShortTermJobFeedViewState(
    val shortTermsJobsRequest: Async<ShortTermJobFeedViewModel.ShortTermJobFeedData> = Uninitialized,
    val shortTermJobsData: List<FeedItemData>? = null,
    val canLoadMore: Boolean = false,
    val showLoading: Boolean = false,
    val showEmptyFilterResults: Boolean = false,
    val talentConversionPopupVisibility: Boolean = false,
    override val showFiltersSection: Boolean = false,
    override val activeFilter: ActiveJobFeedFilter? = null
) : ActiveFilterState, MavericksState {

    val isAsyncRequest get() = shortTermsJobsRequest is Success

    /**
     * True only after the request succeeded, when no FeedItemOffer is present (null data counts as
     * none) and the empty-filter message is not shown; a list holding only RecommendedJobs gives
     * true.
     */
    val hasNoJobsToShow get() = isAsyncRequest && shortTermJobsData?.filterIsInstance<FeedItemData.FeedItemOffer>().isNullOrEmpty() && !showEmptyFilterResults

    /**
     * A null activeFilter counts as unfiltered here, so a non-empty RecommendedJobs item
     * qualifies.
     */
    fun isUnfilteredNonEmpty(feedData: FeedItemData): Boolean =
        feedData is FeedItemData.RecommendedJobs && feedData.recommendedJobs.isNotEmpty() && activeFilter?.hasFilter != true
}
