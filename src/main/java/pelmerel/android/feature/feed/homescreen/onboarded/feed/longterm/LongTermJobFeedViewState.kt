/*
 * Holds the Mavericks screen state for the long-term job feed: the async request, the last loaded
 * offer group, paging and loading flags, and the filter fields required by ActiveFilterState. Two
 * derived properties combine the request status with the loaded data.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActiveFilterState
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.offer.OfferGroupData

data class LongTermJobFeedViewState(
    val longTermsJobsRequest: Async<OfferGroupData.GeneralOfferGroupData> = Uninitialized,
    val longTermJobsData: OfferGroupData.GeneralOfferGroupData? = null,
    val canLoadMore: Boolean = false,
    val showLoading: Boolean = false,
    val showEmptyFilterResults: Boolean = false,
    override val showFiltersSection: Boolean = false,
    override val activeFilter: ActiveJobFeedFilter? = null,
) : ActiveFilterState, MavericksState {

    /**
     * True only after a successful request whose data is null or empty, and only when the
     * empty-filter-results view is off. For example, Success with data [] and
     * showEmptyFilterResults false gives true.
     */
    val shouldShowEmptyState: Boolean
        get() = isJobsRequestSuccess && longTermJobsData?.data.isNullOrEmpty() && !showEmptyFilterResults

    val isJobsRequestSuccess: Boolean
        get() = longTermsJobsRequest is Success<*>
}
