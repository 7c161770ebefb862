/*
 * Holds the mandatory-pool job feed's screen state as a MavericksState data class. It pairs the
 * Async request result, which is Uninitialized by default, with the list, paging, empty, loading
 * and total flags, and exposes filter visibility and the active filter through ActiveFilterState
 * so shared filter code can read them.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActiveFilterState
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool.MandatoryPoolJobFeedViewModel.MandatoryPoolJobFeedData
import pelmerel.android.model.local.ActiveJobFeedFilter

data class MandatoryPoolJobFeedViewState(
    val mandatoryPoolGroupsRequest: Async<MandatoryPoolJobFeedData> = Uninitialized,
    val mandatoryPoolGroupData: List<FeedItemData>? = null,
    val canLoadMore: Boolean = false,
    val showEmptyState: Boolean = false,
    val showNoFilterItemsState: Boolean = false,
    val showLoading: Boolean = false,
    val remoteTotal: Int = 0,
    override val showFiltersSection: Boolean = false,
    override val activeFilter: ActiveJobFeedFilter? = null,
) : ActiveFilterState, MavericksState
