/*
 * Shows the user's jobs either as a pager with pending, upcoming and done tabs or, before
 * onboarding, as a single list built by a local controller. The view model's isRealJobFeed flag
 * picks which one. State from JobFeedViewModel drives that choice in onViewCreated, and the pager
 * is built once per view. The page listener reports each tab switch to analytics and back to the
 * view model, while bus events of one kind, collected from onStart, refresh the adapter. The view
 * binding exists only between onCreateView and onDestroyView, so every bind access must fall in
 * that window.
 */
package pelmerel.android.feature.feed.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.completedjob.CompletedJobsScreen
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.analytics.event.funnel.jobcancellation.NotBookedCancellationScreen
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.TabbedPagerBinding
import pelmerel.android.feature.feed.job.fakejob.FakeJobFeedController
import pelmerel.android.feature.feed.job.fakejob.FakeJobFeedEvent
import pelmerel.android.model.enums.JobFeedTabPageType

@AndroidEntryPoint
class JobsFragment : HiltJobsFragmentBase() {

    @Inject
    lateinit var rxBus: EventBus

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var router: Navigator

    /**
     * Each handled tab index records its screen with the tracker, first as the current screen and
     * then as an event, and then tells the view model which tab is selected; a position outside
     * the three tab indices throws IllegalStateException.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            when (position) {
                JobFeedTabPageType.PENDING.index -> {
                    val screen = NotBookedCancellationScreen.MyJobsAppliedScreen
                    trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
                    trackingManager.track(screen)

                    viewModel.selectTab(JobFeedTabPageType.PENDING)
                }
                JobFeedTabPageType.UPCOMING.index -> {
                    val screen = JobCancellationScreen.MyJobsUpcomingScreen
                    trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
                    trackingManager.track(screen)

                    viewModel.selectTab(JobFeedTabPageType.UPCOMING)
                }
                JobFeedTabPageType.DONE.index -> {
                    val screen = CompletedJobsScreen.MyJobsCompletedScreen
                    trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
                    trackingManager.track(screen)

                    viewModel.selectTab(JobFeedTabPageType.DONE)
                }
                else -> error("position not handled" + position)
            }
        }
    }

    /**
     * Null until the pager is set up and again after the view is destroyed; the state observer
     * reads null as meaning the pager still needs building.
     */
    private var pagerAdapter: JobsPagerAdapter? = null

    /**
     * Handle to the bus collector started in onStart, kept so that a later onStart can cancel it
     * before launching a new one.
     */
    private var busEventsJob: Job? = null

    /**
     * Not reset in onDestroyView, so the controller's click stream is subscribed at most once per
     * fragment instance even when the view is recreated.
     */
    private var controllerEventsSubscribed = false

    private var binding: TabbedPagerBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, when binding
     * is null.
     */
    private val bind get() = binding!!

    private val viewModel: JobFeedViewModel by fragmentViewModel()

    /**
     * Built on first use, which happens only in the pre-onboard branch, and kept across view
     * recreation.
     */
    private val controller: FakeJobFeedController by lazy {
        FakeJobFeedController()
    }

    private val navViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    private fun setupViewPager() {
        // The title array gives the adapter both the tab labels and the page count.
        val layoutIds = resources.getStringArray(R.array.jobfeed_jobs_title).toList()
        pagerAdapter = JobsPagerAdapter(childFragmentManager, layoutIds)
        bind.viewPager.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps all of them alive: while page 0 is shown, pages 1
        // and 2 stay created.
        bind.viewPager.offscreenPageLimit = 2
        // Tabs are generated from the adapter's page titles, so the adapter must be set before
        // this call.
        bind.tabLayout.setupWithViewPager(bind.viewPager)
        bind.viewPager.addOnPageChangeListener(pageChangeListener)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedPagerBinding.inflate(inflater)
        return bind.root
    }

    override fun onDestroyView() {
        bind.viewPager.removeOnPageChangeListener(pageChangeListener)
        // Clearing the adapter lets the state observer rebuild the pager for the next view.
        pagerAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        busEventsJob?.cancel()
        // Only SimpleEventTwo events pass the filter, and each one makes the adapter call
        // notifyDataSetChanged; collectLatest drops a refresh still running when the next event
        // arrives.
        busEventsJob = viewLifecycleOwner.lifecycleScope.launch {
            rxBus.events
                .filterIsInstance<Event.SimpleEventTwo>()
                .collectLatest {
                    refreshAdapter()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.showBottomNav()

        // Runs for each state emission; a null isRealJobFeed leaves the screen untouched.
        viewModel.subscribe { state ->
            state.isRealJobFeed?.let { isRealJobFeed ->
                if (isRealJobFeed) {
                    // the pager is set up only once
                    if (pagerAdapter == null) {
                        setupViewPager()
                        // NONE means no tab was requested, so the pager stays on its default first
                        // item.
                        if (state.jobFeedTabPageType != JobFeedTabPageType.NONE) {
                            selectTab(state.jobFeedTabPageType)
                        }
                    }
                } else {
                    // This branch repeats on every emission with isRealJobFeed false, so the
                    // screen is tracked and the models are rebuilt each time.
                    val screen = OnboardingScreen.PreOnboardMyJobsScreen
                    trackingManager.setCurrentScreen(requireActivity(), screen.screenName)
                    trackingManager.track(screen)

                    bind.contentLayout.show()
                    bind.tabLayout.hide()
                    bind.recyclerView.setController(controller)
                    controller.requestModelBuild()

                    if (!controllerEventsSubscribed) {
                        controllerEventsSubscribed = true
                        // Only Click opens the offers route; every other controller event is
                        // ignored.
                        controller.eventSubject.subscribe { event ->
                            when (event) {
                                is FakeJobFeedEvent.Click -> {
                                    router.navigateTo(
                                        activity = requireActivity(),
                                        uriScreen = AppRoute.OffersRoute
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshAdapter() {
        // Does nothing when no pager is set up, for example in the pre-onboard list or after the
        // view is destroyed.
        pagerAdapter?.notifyDataSetChanged()
    }

    private fun selectTab(type: JobFeedTabPageType) {
        // Moves the pager to the tab's index; a page change goes through pageChangeListener, which
        // tracks it and reports it to the view model.
        bind.viewPager.currentItem = type.index
    }

    override fun invalidate() {
        // not implemented
    }
}
