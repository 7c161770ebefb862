/*
 * TrainingFeedViewModel state reaches invalidate, which stops the pull spinner, shows the progress
 * bar until the trainings request completes and hands the state to TrainingFeedController. The
 * controller reports taps, visibility and load-more through eventCallback, which logs to the view
 * model and then navigates or opens a dialog. A refresh runs when the view is created and on pull.
 */
package pelmerel.android.feature.feed.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.training.TrainingScreen
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.feature.feed.databinding.RefreshListBinding
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.model.service.JobType

/**
 * Training feed: the training offers of TrainingFeedViewModel, paged; a card opens the offer
 * detail, its decline button the decline dialog, and the empty state the profile's trainings.
 */
@AndroidEntryPoint
class TrainingFeedFragment : HiltTrainingFeedFragment<TrainingFeedController>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var dialogRouter: DialogNavigator

    private val viewModel: TrainingFeedViewModel by fragmentViewModel()

    private var binding: RefreshListBinding? = null

    override val trackingEvent = TrainingScreen.Feed

    /**
     * Initialized when the fragment is constructed, so it already exists when createController
     * passes it on.
     */
    private val eventCallback = object : TrainingFeedController.EventCallback {
        override fun onTrainingClicked(offerId: String, jobType: JobType?) {
            viewModel.logFunnelImpression(offerId)
            // The impression is logged before the lookup. If findOfferCardMetaData finds no entry
            // for the id, nothing opens. A null job type is sent as UNDEFINED, along with the feed
            // position and remote total from the metadata.
            withState(viewModel) { state ->
                viewModel.findOfferCardMetaData(offerId, state.trainingsData)?.let { metaData ->
                    router.navigateTo(
                        requireActivity(),
                        AppRoute.OfferDetail(
                            offerId = offerId,
                            origin = OfferDetailOrigin.TRAINING_FEED,
                            jobType = jobType ?: JobType.UNDEFINED,
                            positionInFeed = metaData.positionInFeed,
                            numberOfOffersAvailable = metaData.remoteTotal
                        )
                    )
                }
            }
        }

        override fun onTrainingDeclineClicked(offerId: String, jobType: JobType?) {
            // The decline dialog is shown on the parent's fragment manager with the offer id, this
            // feed as its origin and the job type, which may be null.
            viewModel.logFunnelClick(offerId)
            dialogRouter.show(parentFragmentManager, DialogArgs.JobDecline(offerId, ComingFromScreen.TRAINING_FEED, jobType))
        }

        // Receives the offer already converted to a UIOffer by the controller.
        override fun onTrainingVisible(uiOffer: UIOffer) = viewModel.trackOfferSeen(uiOffer)

        override fun onEmptyStateClicked() {
            router.navigateTo(requireActivity(), AppRoute.ProfileTrainingEntryPoint())
        }

        // Called when the loading row binds, which the controller adds only while the state allows
        // more pages.
        override fun onLoadMore() {
            viewModel.loadMore()
        }
    }

    override fun createController() = TrainingFeedController(requireContext(), eventCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        // Refreshes on each view creation, including after a return from the back stack.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding?.refreshLayout?.isRefreshing = false
        if (state.trainingsRequest.complete) progressBar.hide() else progressBar.show()
        controller.setData(state)
    }
}
