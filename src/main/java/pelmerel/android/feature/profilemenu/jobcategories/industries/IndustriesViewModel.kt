/*
 * Loads the job industries from PreferenceDataSource into IndustriesViewState. It starts a load at
 * construction, and callers can request a reload.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.PreferenceDataSource
import javax.inject.Inject

internal class IndustriesViewModel @Inject constructor(
    private val preferenceDataSource: PreferenceDataSource
) : BaseViewModel<IndustriesViewState>(IndustriesViewState()) {

    /**
     * Starts loading as soon as the view model is created, before any view asks.
     */
    init {
        fetchIndustries()
    }

    fun fetchIndustries() {
        withState { s ->
            if (s.industriesRequest is Loading) {
                return@withState
            }
            preferenceDataSource.getCategoryIndustries().execute {
                copy(
                    industriesRequest = it,
                    industries = if (it is Success) it() else s.industries
                )
            }
        }
    }

    companion object : PelmerelViewModelFactory<IndustriesViewModel, IndustriesViewState>(IndustriesViewModel::class.java)
}
