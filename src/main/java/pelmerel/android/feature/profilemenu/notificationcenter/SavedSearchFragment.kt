/*
 * Links the saved-search list to its view model in both directions. The controller's events call
 * view-model methods, and the view model's async fields drive the list, the progress bar and error
 * toasts. onViewCreated installs the event subscription and every state observer before it starts
 * the first fetch.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.profilemenu.R

/**
 * Saved searches: lists them, and renames, deletes or switches job alerts for one. Each change
 * that reached the server reloads the list.
 */
@AndroidEntryPoint
class SavedSearchFragment : SavedSearchBaseFragment<SavedSearchController>() {

    @Inject
    lateinit var router: Navigator

    private val viewModel: SavedSearchViewModel by fragmentViewModel()

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileMyPreferencesScreen

    override fun createController() = SavedSearchController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profilemenu_saved_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.eventSubject.subscribe(::handleEvent).disposeOnDestroyView()
        viewModel.onEach(SavedSearchViewState::savedSearchInformationTask) {
            // Only a finished fetch, Success or Fail, hides the bar. Any other state, including
            // the one before the first fetch, shows it.
            progressBar.visibility = if (it is Success || it is Fail) View.GONE else View.VISIBLE
        }
        // Any change to savedSearchInfo hands the whole current state, read through withState, to
        // the controller.
        viewModel.onEach(SavedSearchViewState::savedSearchInfo) { withStateData() }
        // Delete, rename and alert toggle share one handler. While a request is still loading,
        // both flags are false and nothing happens.
        viewModel.onEach(SavedSearchViewState::deleteSavedSearchRequest) { onChangeResult(it is Success, it is Fail) }
        viewModel.onEach(SavedSearchViewState::updateSearchInformationTask) { onChangeResult(it is Success, it is Fail) }
        viewModel.onEach(SavedSearchViewState::toggleSavedSearchNotificationRequest) { onChangeResult(it is Success, it is Fail) }
        viewModel.fetchSavedSearch()
    }

    private fun withStateData() = com.airbnb.mvrx.withState(viewModel) { listener.setData(it) }

    private fun onChangeResult(success: Boolean, failed: Boolean) {
        if (success) viewModel.fetchSavedSearch()
        // The same saved_search_delete_error text is shown for a failed rename or toggle as well
        // as for a failed delete.
        if (failed) showToast(R.string.saved_search_delete_error)
    }

    private fun handleEvent(event: SavedSearchEvent) {
        when (event) {
            is SavedSearchEvent.SavedSearchLocallyEvent -> viewModel.updateNotificationSetting(event.item, event.isInEditMode)
            is SavedSearchEvent.SavedSearchUpdateClicked -> viewModel.updateSavedSearch(event.item.id, event.newName)
            is SavedSearchEvent.SavedSearchDeleteClicked -> event.item.id?.let(viewModel::deleteSavedSearch)
            is SavedSearchEvent.SavedSearchNotifyMeToggled -> event.item.id?.let { viewModel.toggleJobNotifyMe(it, event.enabled) }
        }
    }

    /**
     * Nothing to do here, since each onEach block above renders its own part of the state.
     */
    override fun invalidate() = Unit
}
