/*
 * Holds the industries screen state: the latest request status, starting Uninitialized, and the
 * last successfully loaded industries, starting empty.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.PreferenceJobIndustry

internal data class IndustriesViewState(
    val industriesRequest: Async<List<PreferenceJobIndustry>> = Uninitialized,
    val industries: List<PreferenceJobIndustry> = emptyList()
) : MvRxState
