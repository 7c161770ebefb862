/*
 * Holds the training feed's state: the latest request status, the merged offers, and flags for
 * paging and the empty view.
 */
package pelmerel.android.feature.feed.training

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.offer.OfferGroupData.GeneralOfferGroupData

data class TrainingFeedViewState(
    val trainingsRequest: Async<GeneralOfferGroupData> = Uninitialized,
    val trainingsData: GeneralOfferGroupData? = null,
    val canLoadMore: Boolean = false,
    val showEmptyState: Boolean = false
) : MavericksState
