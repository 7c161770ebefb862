/*
 * Holds the sample job feed state: the city list and chosen city, the feed and category-info
 * loads, and offers grouped by category name.
 */
package pelmerel.android.feature.samplejobs.state

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.Offer
import pelmerel.android.service.servicebase.response.SampleJobFeedResponse

data class SampleJobFeedViewState(
    val cityListAsync: Async<EmploymentCityList> = Uninitialized,
    val selectedCity: EmploymentCity? = null,
    val sampleJobFeedResponseAsync: Async<SampleJobFeedResponse> = Uninitialized,
    val categoryInfoAsync: Async<Unit> = Uninitialized,
    val offerCategoryMap: Map<String, List<Offer>> = emptyMap(),
) : MvRxState {

    /**
     * Computed once per state copy; no-jobs shows only after a successful feed whose grouped map
     * is empty, so loading or failed feeds keep it hidden.
     */
    val emptyState: EmptyStateType by lazy {
        when {
            sampleJobFeedResponseAsync is Success && this.offerCategoryMap.isEmpty() ->
                EmptyStateType.NO_JOBS_SELECTED_CITY
            else ->
                EmptyStateType.HIDE_EMPTY_STATE
        }
    }

}
