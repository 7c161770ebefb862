/*
 * Shows the preferences hub at once from a default state, then redraws it once both feature flags
 * are read. Clicks flow from the controller's events to onItemClicked. That method opens job
 * categories through this fragment's NavController and the other two screens through Navigator
 * routes.
 */
package pelmerel.android.feature.profilemenu.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.ProfileMenuIds

/**
 * The preferences hub: leads to job categories, locations and saved searches.
 */
@AndroidEntryPoint
class PreferencesFragment : PreferencesFragmentBase<PreferencesController>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var features: FeatureFlagRepository

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileMyPreferencesScreen

    override fun createController() = PreferencesController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profilemenu_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the default state first so the list already holds the Locations row while the
        // flags load.
        listener.setData(PreferencesViewState())
        listener.events.subscribe(::onItemClicked).disposeOnDestroyView()
        // zip emits a single state only after both flags answer. onErrorReturnItem(false) turns a
        // failed lookup into false, so one failure hides only its own row. For example, categories
        // true and a failed saved-search lookup give the JobCategories and Locations rows.
        Single.zip(
            features.isEnabled(LocalFeatureFlag.PREFERENCES_JOBCATEGORIES).onErrorReturnItem(false),
            features.isEnabled(LocalFeatureFlag.SHOW_SAVED_SEARCH).onErrorReturnItem(false),
            BiFunction { categories: Boolean, savedSearch: Boolean ->
                PreferencesViewState(showCategoriesPreferences = categories, isSavedSearchEnabled = savedSearch)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.setData(it) }, { })
            .disposeOnDestroyView()
    }

    private fun onItemClicked(item: PreferencesItem) {
        when (item) {
            PreferencesItem.JobCategories -> findNavController().navigate(ProfileMenuIds.industriesFragment)
            PreferencesItem.Locations -> router.navigateToScreen(requireActivity(), AppRoute.ProfileLocationsRoute)
            PreferencesItem.SavedSearches -> router.navigateToScreen(requireActivity(), AppRoute.NotificationCenterRoute)
        }
    }
}
