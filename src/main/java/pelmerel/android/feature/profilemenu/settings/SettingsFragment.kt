/*
 * Shows the settings screen and turns its user actions into logout, account deletion, web pages
 * and navigation. A controller built by createController receives the whole view model state
 * through listener.setData, and its SettingsEvent stream is routed to handleEvent. Two async
 * fields of the view model state drive a progress bar, and a successful logout also clears
 * notifications and stored selections before opening Search. The view binding exists only between
 * onCreateView and onDestroyView, so any code that touches the views must run within that window.
 */
package pelmerel.android.feature.profilemenu.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.MyProfileDeleteAccountClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerToolbarBinding
import pelmerel.android.feature.profilemenu.settings.utils.clearSelectedOptions
import pelmerel.android.featureflag.FeatureFlagRepository

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase<SettingsController>() {

    @Inject lateinit var navigationRouter: Navigator
    @Inject lateinit var features: FeatureFlagRepository

    /**
     * The screen event this fragment reports, both for viewing it and as the source screen of the
     * delete account click.
     */
    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileSettingsLogOutScreen

    private val viewModel: ProfileSettingsViewModel by fragmentViewModel()

    // Scoped to the view model store of the navigation graph
    private val navigationUiViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        storeProducer = { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null
    )

    private var _binding: ProgressRecyclerToolbarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: ProgressRecyclerToolbarBinding get() = _binding!!

    override fun createController() = SettingsController(requireContext())

    /**
     * Sends the complete current state to the controller, so the list is rebuilt from one snapshot
     * rather than from single changed fields.
     */
    override fun invalidate() = withState(viewModel) { state ->
        listener.setData(state)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProgressRecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is released before the superclass tears the view down, so the fragment keeps
        // no views after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen opened here, so the saved search
        // data is fetched again each time the screen comes back.
        viewModel.fetchNotificationSearchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view model is shared by every destination in the navigation graph; the bottom
        // navigation is hidden on each view creation, including a return from the back stack.
        navigationUiViewModel.hideBottomNav()
        setupToolbar()
        subscribeToViewModel()
        observeEvents()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.settings_title)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

    private fun subscribeToViewModel() {
        // Loading shows the progress bar. Success hides it and runs the logout cleanup. Fail hides
        // it and shows an error toast. Any other value is ignored.
        viewModel.onEach(SettingsViewState::logoutRequest) {
            when (it) {
                is Loading -> binding.progressBar.show()
                is Success -> {
                    binding.progressBar.hide()
                    // Notifications and stored selections are cleared before the jump to Search,
                    // so none of them outlive the logged out session.
                    clearNotifications()
                    clearSelectedOptions(context)
                    navigationRouter.navigate(requireActivity(), NavDestination.Search)
                }
                is Fail -> {
                    binding.progressBar.hide()
                    showLogoutError()
                }
                else -> Unit
            }
        }

        viewModel.onEach(SettingsViewState::savedSearchInformationTask) {
            when (it) {
                is Success -> {
                    progressBar.hide()
                    // Pushes the state again once the saved search data arrives, so the list shows
                    // the fetched values.
                    withState(viewModel) { state -> listener.setData(state) }
                }
                is Fail -> {
                    progressBar.hide()
                }
                is Loading -> progressBar.show()
                else -> Unit
            }
        }
    }

    private fun observeEvents() {
        // The subscription is handed to disposeOnDestroyView, so each new view gets its own
        // subscription made in onViewCreated.
        listener.events.subscribe { handleEvent(it) }.disposeOnDestroyView()
    }

    /**
     * If the state holds no error message resource, nothing is shown.
     */
    private fun showLogoutError() = withState(viewModel) { state ->
        state.logoutErrorMessageRes?.let { showToast(it) }
    }

    /**
     * Each event has a fixed action. Open shows the delete account page, Reload asks to confirm
     * logout, Dismiss shows the licenses page, Retry opens the support URL, and Refresh and Close
     * follow their navigation actions.
     */
    private fun handleEvent(event: SettingsEvent) {
        when (event) {
            SettingsEvent.Open -> {
                val title = getString(R.string.settings_label_delete_profile)
                val url = getString(R.string.url_delete_account)
                val route = AppRoute.GeneralWebView(
                    title = title,
                    url = url
                )
                // The click is tracked before navigation starts, with this screen given as its
                // source.
                trackingManager.track(MyProfileDeleteAccountClick(ProfileScreen.MyProfileSettingsLogOutScreen))
                navigationRouter.navigateToScreen(requireActivity(), route)
            }
            SettingsEvent.Reload -> showLogoutConfirmation()
            SettingsEvent.Dismiss -> {
                val title = getString(R.string.settings_label_open_source_licenses)
                val url = getString(R.string.url_open_source_licenses)
                val route = AppRoute.GeneralWebView(
                    title = title,
                    url = url
                )
                navigationRouter.navigateToScreen(requireActivity(), route)
            }
            SettingsEvent.Retry -> IntentHelper.openUrlFromResource(requireActivity(), R.string.settings_support_url)
            SettingsEvent.Refresh -> findNavController().navigate(R.id.settings_refresh_destination)
            SettingsEvent.Close -> findNavController().navigate(R.id.settings_close_destination)
        }
    }

    private fun clearNotifications() {
        val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app still shows after logout, including ones posted for
        // the old session.
        manager.cancelAll()
    }

    /**
     * Logout starts only from the confirm button. The cancel button has no listener, so it just
     * closes the dialog.
     */
    private fun showLogoutConfirmation() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.settings_logout_dialog_title)
            .setPositiveButton(R.string.settings_logout_dialog_confirm) { _, _ -> viewModel.logout() }
            .setNegativeButton(R.string.settings_logout_dialog_cancel, null)
            .show()
    }
}
