/*
 * Shows the achievements screen as tabs over a view pager, fed by AchievementsViewModel state.
 * onViewCreated hides the bottom navigation, starts a fetch and subscribes to requestsAsync. On
 * Success it builds the pager adapter from the state's certificate, badge and bonus flags and
 * campaign list, then links tabs to pages. On Fail it shows a retry dialog, whose confirm callback
 * fetches again. The binding and adapter exist only between onCreateView and onDestroyView, and
 * tab selections are tracked by matching each tab's text.
 */
package pelmerel.android.feature.profilemenu.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsSideJobbersEventType
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsTypedEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsBonusesClickEvent
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.achievements.adapter.AchievementsPagerAdapter
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuTabsBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class AchievementsFragment : AchievementsFragmentBase(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject lateinit var router: Navigator

    /**
     * Holds the view binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: ProfileMenuTabsBinding? = null
    private var achievementsAdapter: AchievementsPagerAdapter? = null

    // Scoped to the navigation graph's back stack entry
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )
    private val viewModel: AchievementsViewModel by fragmentViewModel()

    /**
     * One lazily created instance, so the same listener object that was added can later be removed
     * in onDestroyView.
     */
    private val tabSelectionListener by lazy { TabSelectionListener(this) }

    /**
     * Throws if read outside the view lifecycle, so view code must run only while _binding is set.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ProfileMenuTabsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, because the binding getter throws once it is null.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        achievementsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        // Runs on every view creation, so returning to this screen from the back stack fetches
        // again.
        viewModel.fetchAchievementsInfo()
        observeRequests()
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.setTitle(ProfileMenuStrings.achievementsTitle)
            toolbar.setNavigationOnClickListener { navigateBack(it) }
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Reads the current state once and builds a new adapter each time it is called, replacing any
     * earlier one.
     */
    private fun populateTabs() = withState(viewModel) {
        val showCertificate = it.showCertificatesView
        val showBadges = it.showBadgesView
        val bonusesCampaignList = it.bonusesCampaignList
        val showBonusesView = it.showBonusesView
        achievementsAdapter = AchievementsPagerAdapter(this, showCertificate, showBadges, showBonusesView, bonusesCampaignList)

        binding.apply {
            setupToolbar()
            viewPager.adapter = achievementsAdapter
            val itemCount = viewPager.adapter?.itemCount ?: 0
            // With a single page, such as when the adapter gets only one section, the tab strip is
            // hidden because there is nothing to switch between.
            if (itemCount == 1) {
                tabLayout.hide(true)
            }
            // Each tab's title comes from the adapter's titles at the same position, or an empty
            // string if the adapter has already been cleared.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = achievementsAdapter?.titles?.get(position) ?: "" }.attach()
            viewPager.adapter!!.notifyDataSetChanged()
            tabLayout.addOnTabSelectedListener(tabSelectionListener)
        }
    }

    private fun observeRequests() {
        // Fires on each change of requestsAsync; loading and uninitialized values do nothing, so
        // only a finished request builds the tabs or shows the retry dialog.
        viewModel.onEach(AchievementsViewState::requestsAsync) { requestsAsync ->
            when (requestsAsync) {
                is Success -> {
                    setupToolbar()
                    populateTabs()
                }
                is Fail -> showRetryDialog()
                else -> Unit
            }
        }
    }

    private fun showRetryDialog() {
        val dialog = ErrorRetryDialogFragment.create(dialogId = DIALOG_ID_RETRY_FETCH_DATA, messageRes = ProfileMenuStrings.fetchDataErrorMessage)
        // Sets this fragment as the target so the dialog can call onConfirm back on it.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    /**
     * Left empty because rendering is driven by the requestsAsync subscription, not by full state
     * invalidation.
     */
    override fun invalidate() = Unit
    override val trackingEvent: ViewEvent get() = ProfileScreen.MyProfilePerformanceScreen

    override fun onConfirm(dialogId: String) {
        // Only the retry dialog triggers a refetch; confirmations from other dialog ids are
        // ignored.
        if (dialogId == DIALOG_ID_RETRY_FETCH_DATA) {
            viewModel.fetchAchievementsInfo()
        }
    }

    /**
     * Identifies the selected tab by comparing its text with localized strings, so a title that
     * matches none of them tracks no event. The side-jobbers and bonuses tabs send the same event
     * type.
     */
    private class TabSelectionListener(private val fragment: AchievementsFragment) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                when (it.text) {
                    fragment.getString(ProfileMenuStrings.tabAll) -> fragment.trackingManager.trackEvent(MyProfileAchievementsBonusesClickEvent(ProfileScreen.MyProfileAchievementsScreen))
                    fragment.getString(ProfileMenuStrings.tabSideJobbers) -> fragment.trackingManager.trackEvent(AchievementsTypedEvent(ProfileScreen.MyProfileAchievementsScreen, AchievementsSideJobbersEventType.SIDE_JOBBERS_BONUSES_ITEM_CLICK))
                    fragment.getString(ProfileMenuStrings.tabBonuses) -> fragment.trackingManager.trackEvent(AchievementsTypedEvent(ProfileScreen.MyProfileAchievementsScreen, AchievementsSideJobbersEventType.SIDE_JOBBERS_BONUSES_ITEM_CLICK))
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */ }
        override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */ }
    }

    companion object {
        /**
         * Shared by showRetryDialog and onConfirm to link the retry dialog with its callback.
         */
        private const val DIALOG_ID_RETRY_FETCH_DATA = "retry_fetch_data"
    }
}
