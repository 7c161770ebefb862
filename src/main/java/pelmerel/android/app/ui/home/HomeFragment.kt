/*
 * Hosts the home tabs as child fragments and keeps the bottom bar in step with three sources.
 * Tapping a bar item runs showTab, which swaps the matching fragment into the container. Event bus
 * messages select a tab or reload the counts. The view model's state drives the badges, status
 * navigation, error toasts and the survey trigger. The selection listener is set before the start
 * tab is selected, so the first tab is shown through the same path as a tap.
 */
package pelmerel.android.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import pelmerel.android.R
import pelmerel.android.analytics.jalvizo.JalvizoTracker
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.feature.feed.homescreen.HomeScreenFragment
import pelmerel.android.feature.feed.job.JobsFragment
import pelmerel.android.feature.feed.task.TaskFeedFragment
import pelmerel.android.feature.profilemenu.menu.ProfileMenuFragment
import pelmerel.android.model.enums.HomeTabPageType

/**
 * The home screen: the four tabs of HomeTabPageType behind a bottom navigation bar, with badges for
 * open tasks and document requests. The tab roots show and hide the bar through HomeNavViewModel.
 */
@AndroidEntryPoint
class HomeFragment : HiltHomeFragment(), MavericksView {

    /**
     * Supplies app-wide events that select a tab or ask for fresh badge counts.
     */
    @Inject
    lateinit var rxBus: EventBus

    @Inject
    lateinit var jalvizoSurveyManager: JalvizoTracker

    @Inject
    lateinit var statusMap: StatusResultMapper

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    /**
     * Holds the counts and flags watched in onViewCreated, and reloads them on refresh.
     */
    private val viewModel: HomeFragmentViewModel by fragmentViewModel()

    /**
     * Holds the bar-visibility subscription, which is cleared when the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set to null with the view, so badge updates arriving afterwards do nothing.
     */
    private var bottomNavigation: BottomNavigationView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = view.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)
        bottomNavigation = navigation
        // Each tab's icon has its own colour, full when selected and faded when not (no tint over them all)
        navigation.itemIconTintList = null
        // Returning true lets the bar mark the tapped item as selected.
        navigation.setOnItemSelectedListener { item ->
            showTab(tabOf(item.itemId))
            true
        }
        // A view made again on the way back to Home keeps the tab it showed (its fragment and the bar's selection)
        if (savedInstanceState == null && childFragmentManager.findFragmentById(R.id.home_tab_container) == null) {
            // Setting the selected item fires the listener above, which shows the start tab.
            navigation.selectedItemId = itemOf(startTab())
        }

        // The view model comes from the navigation root's store, so the tab roots that get it
        // there share this same instance.
        val homeNavViewModel = ViewModelProvider(findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId))
            .get(HomeNavViewModel::class.java)
        // Hides or shows the bar each time a tab root changes the shared state.
        disposables.add(homeNavViewModel.viewStates.subscribe { state ->
            navigation.visibility = if (state.bottomNavVisible) View.VISIBLE else View.GONE
        })

        // This runs in the view's lifecycle scope, so collecting stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            rxBus.events.collect { event ->
                when (event) {
                    is Event.SelectHomeTabPageEvent ->
                        if (event.homeTabPageType != HomeTabPageType.NONE) navigation.selectedItemId = itemOf(event.homeTabPageType)
                    is Event.UpdateTabBadgeEvent -> if (event.updateBagdeCount) viewModel.refresh()
                    else -> Unit
                }
            }
        }

        // Open tasks go on the tasks item and document requests on the profile item.
        viewModel.onEach(HomeFragmentViewState::numberOfOpenTasks) { count ->
            showBadge(R.id.home_tab_tasks, count)
        }
        viewModel.onEach(HomeFragmentViewState::documentRequests) { count ->
            showBadge(R.id.home_tab_profile, count)
        }
        // A non-null status action opens its status screen in this activity.
        viewModel.onEach(HomeFragmentViewState::notActivatedStatusState) { action ->
            action?.let { statusMap.navigateToStatus(it, requireActivity()) }
        }
        // A resource id of 0 means there is no message to show.
        viewModel.onEach(HomeFragmentViewState::errorMessageRes) { messageRes ->
            if (messageRes != 0) Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
        }
        // The survey starts only for an onboarded user with a known id.
        viewModel.onEach(HomeFragmentViewState::syncWithJalviZo) { (isOnboarded, userUuid) ->
            if (isOnboarded && userUuid.isNotEmpty()) jalvizoSurveyManager.trigger(userUuid)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the counts, so the badges catch up after other screens.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        disposables.clear()
        bottomNavigation = null
        super.onDestroyView()
    }

    /**
     * Nothing is drawn here, because each part of the state is handled by its onEach in
     * onViewCreated.
     */
    override fun invalidate() {}

    /**
     * The tab asked for by the deep link that opened this screen (pelmerel://tasks opens the task
     * feed), else the one in HomeActivity.HOME_TAB_PAGE_POSITION, else the offer feed.
     */
    private fun startTab(): HomeTabPageType {
        // The deep link intent is read with the deprecated untyped getParcelable.
        @Suppress("DEPRECATION")
        val deepLink = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data
        if (deepLink?.host == "tasks") return HomeTabPageType.TASK_FEED
        // With no argument, the offer feed's index is used.
        val position = arguments?.getInt(HomeActivity.HOME_TAB_PAGE_POSITION, HomeTabPageType.OFFER_FEED.index)
        // An index that matches no tab, or matches NONE, falls back to the offer feed.
        return HomeTabPageType.values().firstOrNull { it.index == position && it != HomeTabPageType.NONE }
            ?: HomeTabPageType.OFFER_FEED
    }

    private fun showTab(tab: HomeTabPageType) {
        val tag = tab.name
        val fragments = childFragmentManager
        // Tapping the tab that is already shown does nothing.
        if (fragments.findFragmentByTag(tag)?.isVisible == true) return
        // The tag is the tab's enum name, so a fragment of this tab still held by the manager is
        // used again. Otherwise a new one is made.
        val fragment = fragments.findFragmentByTag(tag) ?: createTab(tab)
        fragments.beginTransaction()
            .replace(R.id.home_tab_container, fragment, tag)
            .commit()
        // The job feed requests are published only when the offer feed is shown.
        if (tab == HomeTabPageType.OFFER_FEED) viewModel.publishJobFeedRequests()
    }

    /**
     * The offer feed, and any other value such as NONE, gets the home screen fragment.
     */
    private fun createTab(tab: HomeTabPageType): Fragment = when (tab) {
        HomeTabPageType.TASK_FEED -> TaskFeedFragment()
        HomeTabPageType.JOB_FEED -> JobsFragment()
        HomeTabPageType.PROFILE -> ProfileMenuFragment()
        else -> HomeScreenFragment()
    }

    /**
     * A count of zero or less removes the badge; any other count is shown as a number.
     */
    private fun showBadge(itemId: Int, count: Int) {
        val navigation = bottomNavigation ?: return
        if (count > 0) navigation.getOrCreateBadge(itemId).number = count
        else navigation.removeBadge(itemId)
    }

    /**
     * An unknown item id opens the offer feed.
     */
    private fun tabOf(itemId: Int): HomeTabPageType = when (itemId) {
        R.id.home_tab_tasks -> HomeTabPageType.TASK_FEED
        R.id.home_tab_jobs -> HomeTabPageType.JOB_FEED
        R.id.home_tab_profile -> HomeTabPageType.PROFILE
        else -> HomeTabPageType.OFFER_FEED
    }

    /**
     * This is the reverse of tabOf, and NONE maps to the offers item.
     */
    private fun itemOf(tab: HomeTabPageType): Int = when (tab) {
        HomeTabPageType.TASK_FEED -> R.id.home_tab_tasks
        HomeTabPageType.JOB_FEED -> R.id.home_tab_jobs
        HomeTabPageType.PROFILE -> R.id.home_tab_profile
        else -> R.id.home_tab_offers
    }
}
