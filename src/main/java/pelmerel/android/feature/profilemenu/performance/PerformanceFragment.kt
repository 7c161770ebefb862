/*
 * Shows the profile performance screen as a two-tab pager, with yearly salary first and working
 * days second, and sends analytics events for the screen and for each tab. onCreateView inflates
 * the binding. onViewCreated hides the shared bottom navigation and wires the toolbar, pager
 * adapter, tab mediator and tab listener. onDestroyView detaches the listener and drops the view
 * references. The binding is only usable between those two calls.
 */
package pelmerel.android.feature.profilemenu.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.performance.MyProfilePerformanceViewEvent
import pelmerel.android.analytics.event.funnel.profile.performance.MyProfilePerformanceWorkingDaysViewEvent
import pelmerel.android.analytics.event.funnel.profile.performance.MyProfilePerformanceYearlySalaryViewEvent
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.TabPagerBinding
import pelmerel.android.feature.profilemenu.performance.adapter.PerformancePagerAdapter

@AndroidEntryPoint
internal class PerformanceFragment : PerformanceFragmentBase() {

    @Inject
    lateinit var navigator: Navigator

    // View model shared through the navigation graph's view model store
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    /**
     * Both fields are cleared in onDestroyView, so the fragment keeps no view objects after its
     * view is torn down.
     */
    private var adapter: PerformancePagerAdapter? = null
    private var binding: TabPagerBinding? = null

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): TabPagerBinding = binding!!

    /**
     * Built once per fragment instance, so the same object that is added in setupContent is the
     * one removed in onDestroyView.
     */
    private val tabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    when {
                        // The tab is identified by comparing its label with the yearly-salary
                        // string, and any other label sends the working-days event.
                        tab.text == getString(ProfileMenuStrings.performanceTabYearlySalary) -> trackingManager.track(
                            MyProfilePerformanceYearlySalaryViewEvent(screen = ProfileScreen.MyProfilePerformanceScreen)
                        )
                        else -> trackingManager.track(
                            MyProfilePerformanceWorkingDaysViewEvent(screen = ProfileScreen.MyProfilePerformanceScreen)
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // nothing
            }
        }
    }

    /**
     * The toolbar's navigation button just pops up one level in the navigation stack.
     */
    private fun setupToolbar() = with(requireBinding().toolbar) {
        setTitle(ProfileMenuStrings.performanceTitle)
        setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupContent() {
        adapter = PerformancePagerAdapter(fragment = this)

        with(requireBinding()) {

            // onViewCreated also calls setupToolbar just before this, so the title and click
            // listener are set twice on each view creation.
            setupToolbar()
            viewPager.adapter = adapter

            // Position 0 gets the yearly-salary label and every other position gets working days,
            // which are the same strings tabListener compares against.
            val tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(if (position == 0) getString(ProfileMenuStrings.performanceTabYearlySalary) else getString(ProfileMenuStrings.performanceTabWorkingDays))
            }
            tabMediator.attach()

            // The listener is only added at the end of this method, so the yearly-salary tab shown
            // first is tracked here by hand.
            trackingManager.track(
                MyProfilePerformanceYearlySalaryViewEvent(screen = ProfileScreen.MyProfilePerformanceScreen)
            )

            viewPager.adapter!!.notifyDataSetChanged()

            // Added after attach, so the tab creation and initial selection done by the mediator
            // send no tab events.
            tabLayout.addOnTabSelectedListener(tabListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabPagerBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // This must run before binding is set to null, because requireBinding throws after that.
        requireBinding().tabLayout.removeOnTabSelectedListener(tabListener)
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from another screen, in addition
        // to the per-tab events.
        trackingManager.track(
            MyProfilePerformanceViewEvent(screen = ProfileScreen.MyProfilePerformanceScreen)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation through the view model shared at the navigation root;
        // nothing in this fragment shows it again.
        navViewModel.hideBottomNav()
        setupToolbar()
        setupContent()
    }

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.MyProfilePerformanceScreen
}
