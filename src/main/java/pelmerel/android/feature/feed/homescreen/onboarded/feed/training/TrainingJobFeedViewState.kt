/*
 * Holds the MvRx state for the training job feed: the async training request, the loaded offer
 * group data kept separately from it, paging and loading flags, and the filter fields required by
 * ActiveFilterState.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActiveFilterState
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.offer.OfferGroupData

data class TrainingJobFeedViewState(
    val trainingsRequest: Async<OfferGroupData.GeneralOfferGroupData> = Uninitialized,
    val trainingsData: OfferGroupData.GeneralOfferGroupData? = null,

    val canLoadMore: Boolean = false,
    val showLoading: Boolean = false,

    override val showFiltersSection: Boolean = false,
    override val activeFilter: ActiveJobFeedFilter? = null
) : ActiveFilterState, MvRxState {

    val isSuccess: Boolean get() = trainingsRequest is Success

    /**
     * True only after a successful request whose data list is null or empty; a null trainingsData
     * after success also counts as empty.
     */
    val isEmptyResult: Boolean
        get() = isSuccess && trainingsData?.data.isNullOrEmpty()
}
