package pelmerel.android.feature.profilemenu.news

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuFragmentBinding
import pelmerel.android.feature.profilemenu.news.uistate.NewsFeedAction
import pelmerel.android.feature.profilemenu.news.uistate.NewsFeedViewState

@AndroidEntryPoint
class NewsFeedFragment : NewsBaseFragment<NewsFeedController>(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var router: Navigator

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws
     * IllegalStateException through checkNotNull if it is read outside that window.
     */
    private var _binding: ProfileMenuFragmentBinding? = null
    private val binding
        get() = checkNotNull(_binding)
    private val viewModel: NewsFeedViewModel by fragmentViewModel()
    /**
     * Carries the delayed timeout posts; its callbacks are cleared when a feed result is rendered
     * and when the view is destroyed.
     */
    private val handler = Handler()
    /**
     * Scoped to the root navigation graph so the bottom navigation state is shared with the host
     * screens; used here only to hide the bottom bar.
     */
    private val navigationViewModel by navGraphViewModels<HomeNavViewModel>(
        navGraphId = NavigationIds.navigationRootId
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        // Dropping pending callbacks stops a timeout from triggering the subscriber after the view
        // is gone, and unsubscribing stops Appboy from delivering further updates to it.
        handler.removeCallbacksAndMessages(null)
        Appboy.getInstance(context).removeSingleSubscription(
            viewModel.feedSubscriber,
            FeedUpdatedEvent::class.java
        )
    }

    /**
     * Hides the list and both message views while waiting, so only the refresh spinner shows until
     * Appboy answers or the timeout fires.
     */
    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        binding.recyclerview.hide()
        Appboy.getInstance(context).requestFeedRefresh()
        binding.comAppboyFeedEmptyFeed.hide()
        binding.comAppboyFeedNetworkError.hide()
        // Report a failed update if the feed does not answer in time
        handler.postDelayed(
            { viewModel.feedSubscriber?.trigger(FeedUpdatedEvent(emptyList(), "failed", false, 0L)) }, 7000
        )
    }

    override fun onResume() {
        super.onResume()

        val braze = Appboy.getInstance(context)
        // Runs on every resume, so each return to this screen is logged as a feed display.
        braze.logFeedDisplayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationViewModel.hideBottomNav()

        binding.refreshLayout.setOnRefreshListener(this)
        binding.comAppboyFeedEmptyFeed.isEnabled = false

        // The same colour is passed four times, so the refresh indicator never changes colour
        // while it spins.
        binding.refreshLayout.setColorSchemeResources(
            ProfileMenuColors.refreshIndicator,
            ProfileMenuColors.refreshIndicator,
            ProfileMenuColors.refreshIndicator,
            ProfileMenuColors.refreshIndicator
        )

        setupToolbar()
        // setupContent attaches the controller, starts observing state and requests the first
        // refresh; subscribeToEvents then listens for card taps on that same controller.
        setupContent(savedInstanceState)
        subscribeToEvents()
    }

    override fun createController() = NewsFeedController(requireContext())

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun setupContent(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerview.setController(epoxyController)
        recyclerView.setController(epoxyController)
        observeViewModel()
        refreshFeed()
    }

    /**
     * The cast relies on createController returning a NewsFeedController.
     */
    private fun subscribeToEvents() {
        (epoxyController as NewsFeedController).events.subscribe { handleUiEvent(it) }
    }

    private fun handleUiEvent(event: NewsFeedAction) {
        when (event) {
            is NewsFeedAction.CardAction -> {
                // The click is logged before the URL is checked, so a card without a URL still
                // records a click but navigates nowhere.
                event.action.logClick()

                event.action.url?.let { url ->
                    if (url.startsWith("pelmerel://")) {
                        router.navigateToUri(requireActivity(), Uri.parse(url))
                    } else {
                        context?.let { IntentHelper.openUrl(it, url) }
                    }
                }
            }
        }
    }

    private fun renderFeed(feed: NewsFeedViewState, gotFeed: Boolean) {
        // gotFeed is true only when the event carried at least one card; false means Appboy
        // answered with an empty feed.
        if (gotFeed) {
            (epoxyController as NewsFeedController).setData(feed)
            binding.recyclerview.show()
            binding.comAppboyFeedEmptyFeed.hide()
            binding.comAppboyFeedLoadingSpinner.hide()
            binding.comAppboyFeedNetworkError.hide()
            handler.removeCallbacksAndMessages(null)
        } else {
            binding.recyclerview.hide()
            // Resets the scroll position so that the list starts at the top when it is shown
            // again.
            binding.recyclerview.scrollToTop()
            binding.comAppboyFeedLoadingSpinner.hide()
            binding.comAppboyFeedEmptyFeed.show()
            binding.comAppboyFeedNetworkError.hide()
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Calls renderState for each state the view model emits, including the initial one.
     */
    private fun observeViewModel() = viewModel.onEach { renderState(it) }

    private fun refreshFeed() {
        // Removing the subscriber before adding it means repeated calls leave exactly one
        // registration of feedSubscriber.
        Appboy.getInstance(context).removeSingleSubscription(viewModel.feedSubscriber, FeedUpdatedEvent::class.java)
        Appboy.getInstance(context).subscribeToFeedUpdates(viewModel.feedSubscriber)
        Appboy.getInstance(context).requestFeedRefresh()
        // Report a failed update if the feed does not answer in time
        handler.postDelayed(
            { viewModel.feedSubscriber?.trigger(FeedUpdatedEvent(emptyList(), "failed", false, 0L)) }, 7000
        )
    }

    private fun renderState(state: NewsFeedViewState) {
        // task() yields the Boolean stored by the view model. Fail shows the network error, while
        // Uninitialized or Loading leaves the views unchanged.
        when (val task = state.newsFeedTask) {
            is Success -> renderFeed(state, task())
            is Fail -> {
                binding.comAppboyFeedLoadingSpinner.hide()
                binding.comAppboyFeedNetworkError.show()
            }
            else -> Unit
        }
        // Stops the pull-to-refresh spinner for every state, including the initial one, whatever
        // the task's status.
        binding.refreshLayout.isRefreshing = false
    }
}
