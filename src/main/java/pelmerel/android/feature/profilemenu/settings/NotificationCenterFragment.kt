/*
 * Shows one switch that turns push notifications on or off, backed by a Mavericks view model. On
 * every resume the fragment asks the view model to fetch the current setting and tracks a view
 * event. The fetch request's async state drives the progress bar. On success, the switch is set
 * from the state's enabled flag and given a listener that tracks the change and asks the view
 * model to save it. The save request's state only shows or hides the progress bar.
 */
package pelmerel.android.feature.profilemenu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEvent
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEventType
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.databinding.ProgressSwitchToolbarBinding
import pelmerel.android.feature.profilemenu.ProfileMenuStrings

@AndroidEntryPoint
internal class NotificationCenterFragment : NotificationCenterFragmentBase(), MavericksView {

    @Inject lateinit var navigationRouter: Navigator

    /**
     * Holds views only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy alive.
     */
    private var binding: ProgressSwitchToolbarBinding? = null
    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    private val viewModel: NotificationCenterViewModel by fragmentViewModel()

    // Scoped to the view model store of the navigation graph
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    private fun setupToolbar() = with(requireBinding().toolbar) {
        setTitle(ProfileMenuStrings.settings_notification_center)
        setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun subscribeToViewModel() {
        // Runs for each new value of the fetch request: Loading shows the spinner, and both
        // Success and Fail hide it.
        viewModel.onEach(NotificationCenterViewState::pushNotificationEnabledRequest) { deferred ->
            when (deferred) {
                is Loading -> requireBinding().progressBar.show()
                is Success -> {
                    requireBinding().progressBar.hide()
                    withState(viewModel) {
                        // Detaching the listener first stops the code-driven isChecked change from
                        // firing it, which would track an event and save the value just fetched.
                        requireBinding().switchView.setOnCheckedChangeListener(null)
                        // A null enabled value shows as off.
                        requireBinding().switchView.isChecked = it.enabled ?: false
                        // Attached again on every successful fetch, replacing the listener set by
                        // the previous fetch.
                        requireBinding().switchView.setOnCheckedChangeListener { _, isChecked ->
                            trackingManager.trackEvent(
                                NotificationCenterEvent(
                                    ProfileScreen.MyProfileSettingsLogOutScreen,
                                    if (isChecked) NotificationCenterEventType.PUSH_NOTIFICATION_ON else NotificationCenterEventType.PUSH_NOTIFICATION_OFF
                                )
                            )
                            viewModel.savePushNotificationEnabled(isChecked)
                        }
                    }
                }
                is Fail -> requireBinding().progressBar.hide()
                else -> Unit
            }
        }
        // The switch is not reverted when saving fails; it keeps the user's choice and only the
        // spinner reacts.
        viewModel.onEach(NotificationCenterViewState::savePushNotificationEnabledRequest) { deferred ->
            when (deferred) {
                is Loading -> requireBinding().progressBar.show()
                is Success -> {
                    requireBinding().progressBar.hide()
                }
                is Fail -> requireBinding().progressBar.hide()
                else -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressSwitchToolbarBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the binding once the view is torn down.
        binding = null
        super.onDestroyView()
    }

    override fun invalidate() {

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onViewCreated reloads the setting each time the screen
        // comes back to the foreground.
        viewModel.fetchPushNotificationEnabled()
        trackingManager.trackEvent(
            NotificationCenterEvent(
                ProfileScreen.MyProfileSettingsLogOutScreen,
                NotificationCenterEventType.SAVED_SEARCH_VIEW
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation through the view model shared at the navigation root, not
        // through this fragment's own state.
        navViewModel.hideBottomNav()
        setupToolbar()
        // Runs after onCreateView has set the binding, which the subscription callbacks depend on.
        subscribeToViewModel()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileSettingsLogOutScreen
}
