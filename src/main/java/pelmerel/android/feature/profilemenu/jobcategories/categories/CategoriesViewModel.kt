/*
 * Loads one industry's categories and writes category preferences. loadIndustry stores both the
 * request status and the last successful industry. updatePreference writes one preference and then
 * refetches whatever the result, so the list reflects what was stored. Because a failed or ongoing
 * fetch keeps the previous industry, the screen keeps its list during refreshes.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.profile.JobcategoriesSubcategoriesInfoClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.PreferenceDataSource

class CategoriesViewModel @AssistedInject constructor(
    @Assisted private val initialState: CategoriesViewState,
    private val trackingManager: AnalyticsTracker,
    private val preferenceDataSource: PreferenceDataSource,
) : BaseViewModel<CategoriesViewState>(initialState) {

    fun updatePreference(categoryId: String, preferred: Boolean) {
        // Once the update emits or fails, the industry is fetched again so the list shows the stored
        // preference.
        preferenceDataSource.updateCategoryPreference(categoryId, preferred).subscribe({
            loadIndustry()
        }, {
            loadIndustry()
        }).disposeOnClear()
    }

    fun loadIndustry() = withState { state ->
        if (state.industryRequest is Loading) return@withState
        // execute reports Loading, then Success or Fail. Only Success replaces industry, and
        // otherwise the industry captured when the call started is kept.
        preferenceDataSource.getIndustry(state.industryId).execute { copy(
            industryRequest = it,
            industry = when(it) {
                is Success -> it()
                else -> state.industry
            }
        ) }
    }

    fun onCategoryInfoClicked() {
        trackingManager.track(JobcategoriesSubcategoriesInfoClick(ProfileScreen.JobcategoriesSubcategoriesInfoScreen))
    }

    companion object ViewModelFactory : PelmerelViewModelFactory<CategoriesViewModel, CategoriesViewState>(CategoriesViewModel::class.java) {
        /**
         * The fragment arguments must be the industry id as a String, and the cast throws for any
         * other type.
         */
        override fun initialState(viewModelContext: ViewModelContext) = CategoriesViewState((viewModelContext.args as String))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CategoriesViewModel, CategoriesViewState>
}
