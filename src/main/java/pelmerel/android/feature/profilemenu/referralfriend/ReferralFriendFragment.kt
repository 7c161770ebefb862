/*
 * Screen for referring a friend. It asks the view model for a referral code when the view is
 * created, shows progress, then shows the code on success or an alert with retry on failure.
 * observeViewState sends each state change, by the status of referralCodeTask, to renderState or
 * the error handling. The copy and share buttons read the current code through withState and act
 * only when it is non-empty, each logging an analytics event. A third button opens the read-more
 * sheet, whose callback navigates to a web page.
 */
package pelmerel.android.feature.profilemenu.referralfriend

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
import pelmerel.android.analytics.event.funnel.jobapplication.FunnelScreen
import pelmerel.android.analytics.event.funnel.referralfriend.ReferralFriendClickCopyEvent
import pelmerel.android.analytics.event.funnel.referralfriend.ReferralFriendClickShareEvent
import pelmerel.android.analytics.event.funnel.referralfriend.ReferralFriendViewEvent
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.AbstractProfileMenuScreenBinding
import pelmerel.android.feature.profilemenu.referralfriend.uistate.ReferralFriendViewState
import pelmerel.android.feature.profilemenu.referralfriend.utils.copyToClipboard
import pelmerel.android.feature.profilemenu.referralfriend.utils.shareReferralLink
import pelmerel.android.view.setMarkdown

@AndroidEntryPoint
internal class ReferralFriendFragment : ReferralFriendFragmentBase<NewReferralFriendController>() {

    // - Internal vars

    private var readMoreSheet: ReadMoreBottomSheet? = null

    // Scoped to the navigation graph's view model store, without a custom factory
    private val navGraphViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )
    /**
     * MvRx view model created for this fragment; its state drives observeViewState and the copy
     * and share handlers.
     */
    private val viewModel: ReferralFriendViewModel by fragmentViewModel()

    private var _binding: AbstractProfileMenuScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by Hilt because the class is an AndroidEntryPoint; here it only opens the read-more
     * web page.
     */
    @Inject
    lateinit var router: Navigator

    // - Public methods

    override fun createController(): NewReferralFriendController {
        return NewReferralFriendController(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        _binding = AbstractProfileMenuScreenBinding.inflateDefault(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so coming back from the share sheet or the web page logs the
        // view again.
        viewModel.trackEvent(ReferralFriendViewEvent(FunnelScreen.FriendReferralScreen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // Runs on each view creation, so returning to the screen requests the code again.
        viewModel.fetchCode()
    }

    // - Internal methods

    private fun setupViews() {
        with(binding) {
            navGraphViewModel.hideBottomNav()

            setupNavigation()

            firstLabel.setMarkdown(getString(ProfileMenuStrings.refer_friend_description_title))
            secondLabel.setMarkdown(getString(ProfileMenuStrings.refer_friend_description_text))

            // This handler copies the code; sharing sits on confirmButton and the read-more sheet
            // on deleteButton.
            backButton.setOnClickListener {
                observeCopyResult()
            }

            confirmButton.setOnClickListener {
                observeShareResult()
            }

            deleteButton.setOnClickListener {
                showReadMoreSheet()
            }

            // Subscribes after all listeners are set, so the first delivered state updates views
            // that are already wired.
            observeViewState()
        }
    }

    /**
     * Passed to the sheet as a function reference, so it runs in this fragment when the sheet's
     * link is tapped; the web view gets a title string and a URL string.
     */
    private fun onReadMoreClicked() {
        router.navigateToScreen(
            requireActivity(),
            AppRoute.GeneralWebView(
                getString(ProfileMenuStrings.profile_menu_list_item_share),
                getString(ProfileMenuStrings.refer_friend_read_more_url)
            )
        )
    }

    private fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun showReadMoreSheet() {
        // The sheet is built once and reused on later taps, keeping the same callback.
        if (readMoreSheet == null) {
            readMoreSheet = ReadMoreBottomSheet.create(
                onReadMoreClicked = ::onReadMoreClicked
            )
        }

        readMoreSheet?.show(childFragmentManager, "BOTTOM_SHEET_REFER_FRIEND")
    }

    private fun renderState(viewState: ReferralFriendViewState) {
        with(binding) {
            (listener as NewReferralFriendController).setData(viewState).also {
                backButton.isEnabled = true
                thirdLabel.text = viewState.code
                thirdLabel.show()
                fourthLabel.show()
                progressBar.setVisibility(false)
            }
        }
    }

    private fun showConfirmDialog() {
        // Not cancelable, so the user must pick retry, which calls fetchCode and starts the
        // Loading to Success or Fail cycle again, or cancel, which leaves the screen as it is.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(ProfileMenuStrings.refer_friend_error_title)
            .setCancelable(false)
            .setMessage(ProfileMenuStrings.refer_friend_error_message)
            .setPositiveButton(ProfileMenuStrings.refer_friend_error_retry) { _, _ ->
                viewModel.fetchCode()
            }
            .setNegativeButton(ProfileMenuStrings.refer_friend_error_cancel) { _, _ ->
                // Ignore
            }
            .show()
    }

    private fun observeViewState() {
        with(binding) {
            // onEach runs for the current state and every change; any status other than the three
            // listed falls to else and changes nothing.
            viewModel.onEach { state ->
                when (state.referralCodeTask) {
                    is Loading -> progressBar.show()
                    is Success -> renderState(state)
                    is Fail -> {
                        showConfirmDialog()
                        // Copying stays disabled until a later Success re-enables it in
                        // renderState.
                        backButton.isEnabled = false
                        progressBar.setVisibility(false)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun observeShareResult() {
        withState(viewModel) { state ->
            if (!state.code.isNullOrEmpty()) {
                shareReferralLink(this, state.code)
                viewModel.trackEvent(ReferralFriendClickShareEvent(FunnelScreen.FriendReferralScreen))
            }
        }
    }

    private fun observeCopyResult() {
        withState(viewModel) { state ->
            if (!state.code.isNullOrEmpty()) {
                // The event is logged after the copy call, and only when a code existed.
                copyToClipboard(this, state.code)
                viewModel.trackEvent(ReferralFriendClickCopyEvent(FunnelScreen.FriendReferralScreen))
            }
        }
    }
}
