/*
 * State for one industry's category screen: the id to fetch, the latest request status, and the
 * last successfully loaded industry.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.PreferenceJobIndustry

data class CategoriesViewState(
    val industryId: String,
    val industryRequest: Async<PreferenceJobIndustry> = Uninitialized,
    val industry: PreferenceJobIndustry? = null,
): MvRxState
