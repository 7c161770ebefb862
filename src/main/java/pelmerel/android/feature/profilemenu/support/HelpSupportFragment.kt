/*
 * Shows the help and contact screen as a list built by a HelpSupportController, and turns each
 * SupportAction the controller emits into analytics tracking plus navigation, an intent or a chat
 * launch. Once the view exists, onViewCreated hides the bottom navigation, sets up the toolbar and
 * starts observing the view model's statusRequest. A failed request opens a dialog whose positive
 * button calls loadStatus again. Any other value passes the whole view state to the base class's
 * listener. The view binding exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.profile.MyProfileHelpContactHelpCenterClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileHelpContactLiveChatClick
import pelmerel.android.analytics.event.funnel.profile.ProfileHelpGuideClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.chatbot.ChatLauncher
import pelmerel.android.feature.profilemenu.chatbot.PreChatField
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuRecyclerBinding

@AndroidEntryPoint
internal class HelpSupportFragment : HelpSupportFragmentBase<HelpSupportController>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var salesforceChatbot: ChatLauncher

    private val viewModel: HelpSupportViewModel by fragmentViewModel()
    private val sharedViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    private var _binding: ProfileMenuRecyclerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfileHelpAndContactScreen

    /**
     * The callback handles each of the five SupportAction objects, and each branch runs at the
     * moment the user picks that entry.
     */
    override fun createController() = HelpSupportController { action ->
        when (action) {
            SupportAction.OpenHelpCenter -> {
                viewModel.trackEvent(MyProfileHelpContactHelpCenterClick(ProfileScreen.MyProfileHelpAndContactScreen))
                // The help center opens in a general web view, and both its title and its URL come
                // from string resources.
                router.navigateToScreen(
                    requireActivity(),
                    AppRoute.GeneralWebView(
                        getString(ProfileMenuStrings.helpCenterLabel),
                        getString(ProfileMenuStrings.helpCenterUrl)
                    )
                )
            }
            SupportAction.OpenChatbot -> {
                viewModel.trackEvent(MyProfileHelpContactLiveChatClick(ProfileScreen.MyProfileHelpAndContactScreen))
                // This reads the current state once and launches the chat right away. If status
                // has not loaded yet, the pre-chat email field gets the view model's empty
                // default.
                observeChatbotLaunch()
            }
            SupportAction.OpenSupportForm -> {
                trackingManager.track(ProfileHelpGuideClick(ProfileScreen.MyProfileHelpAndContactScreen))
                // The support form is reached through the fragment's own nav graph, while the help
                // center goes through the app-wide router.
                findNavController().navigate(ProfileMenuIds.supportFormAction)
            }
            SupportAction.OpenEmail -> IntentHelper.sendEmail(requireActivity())
            SupportAction.OpenPhone -> IntentHelper.dialPhone(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileMenuRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is hidden every time the view is recreated, including when the
        // user returns from the back stack.
        sharedViewModel.hideBottomNav()
        setupToolbar()
        observeStatus()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(ProfileMenuStrings.toolbarTitle)
        // Up navigation pops this fragment's nav graph entry instead of finishing the activity.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * There is no negative button, so dismissing the dialog leaves the Fail state in place until
     * loadStatus is called again.
     */
    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(ProfileMenuStrings.dialogTitle)
            .setMessage(ProfileMenuStrings.dialogMessage)
            .setPositiveButton(ProfileMenuStrings.dialogPositiveButton) { _, _ ->
                viewModel.loadStatus()
            }.show()
    }

    private fun observeChatbotLaunch() {
        // withState reads a single snapshot of the state, so a later change to userEmail does not
        // affect a chat that has already launched.
        withState(viewModel) { state ->
            salesforceChatbot.launch(
                arrayOf(
                    PreChatField.Email(state.userEmail),
                    PreChatField.Status,
                    PreChatField.Subject,
                    PreChatField.Origin
                )
            ) { _, chatUIClient ->
                chatUIClient.startChatSession(activity)
            }
        }
    }

    private fun observeStatus() {
        viewModel.onEach(HelpSupportViewState::statusRequest) {
            // Uninitialized, Loading and Success all rebind the list. Only statusRequest is
            // observed here, so the flag fields reach the list when statusRequest next changes.
            if (it is Fail) showConfirmDialog() else bindControllerState()
        }
    }

    private fun bindControllerState() {
        withState(viewModel) { state ->
            listener.setData(state)
        }
    }
}
