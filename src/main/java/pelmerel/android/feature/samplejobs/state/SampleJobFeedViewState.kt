package pelmerel.android.feature.samplejobs.state

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.b
import com.airbnb.mvrx.t0
import com.airbnb.mvrx.u0
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.Offer
import pelmerel.android.service.servicebase.response.SampleJobFeedResponse

data class SampleJobFeedViewState(
    val cityListAsync: b<EmploymentCityList> = u0.e,
    val selectedCity: EmploymentCity? = null,
    val sampleJobFeedResponseAsync: b<SampleJobFeedResponse> = u0.e,
    val categoryInfoAsync: b<Unit> = u0.e,
    val offerCategoryMap: Map<String, List<Offer>> = emptyMap(),
) : MvRxState {

    /**
     * Lazy, so it is worked out once per state copy. The no-jobs state needs the response async to
     * be t0 and an empty grouping; anything else hides it.
     */
    val emptyState: EmptyStateType by lazy {
        when {
            sampleJobFeedResponseAsync is t0 && this.offerCategoryMap.isEmpty() ->
                EmptyStateType.NO_JOBS_SELECTED_CITY
            else ->
                EmptyStateType.HIDE_EMPTY_STATE
        }
    }

}
