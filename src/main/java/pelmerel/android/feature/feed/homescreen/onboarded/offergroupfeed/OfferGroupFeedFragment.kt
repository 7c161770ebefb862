/*
 * Shows one group of offers as an Epoxy list driven by an activity-scoped MvRx view model. On
 * every resume it selects the group from the navigation arguments and refreshes the offers. The
 * poolJobsRequest subscription switches the progress indicator on and off, renders the state on
 * success and shows a retry dialog on failure; confirming that dialog refreshes again. Clicks and
 * visibility events from the controller come back through ControllerEventHandler, which toggles
 * selection, opens offer detail or maps, or reports seen offers. Selected offers are pushed to the
 * parent OfferGroupFragment, so this fragment has to be hosted inside one.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.DateHeaderBindingModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedLoadingBinding
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupFragment
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.StickyHeaderItemDecoration
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.JobType

@AndroidEntryPoint
class OfferGroupFeedFragment :
    OfferGroupFeedBaseFragment<OfferGroupFeedController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var router: Navigator

    /**
     * Scoped to the activity rather than this fragment, so its state outlives this fragment's
     * view.
     */
    private val viewModelOffer by activityViewModel(OfferGroupFeedViewModel::class)

    private val navigationUiViewModel by navGraphViewModels<HomeNavViewModel>(NavigationIds.navigationRootId)

    val navArgs by navArgs<OfferGroupFeedFragmentArgs>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FeedLoadingBinding? = null

    private val controllerCallbacks by lazy { ControllerEventHandler() }

    private lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The tracker is detached before the binding is cleared, because the binding getter throws
        // once _binding is null.
        epoxyVisibilityTracker.detach(binding.recyclerview)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(navArgs) {
            // Runs on every resume, not only the first, so returning from offer detail selects the
            // group again and reloads the offers.
            viewModelOffer.selectOfferGroup(groupId, groupName, supportsBulkApply, location, section)
        }
        viewModelOffer.refreshOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationUiViewModel.hideBottomNav()
        binding.recyclerview.addItemDecoration(
            StickyHeaderItemDecoration(
                epoxyController,
                DateHeaderBindingModel::class.java
            )
        )
        // A new tracker is made for each view and detached again in onDestroyView.
        epoxyVisibilityTracker = EpoxyVisibilityTracker()
        epoxyVisibilityTracker.attach(binding.recyclerview)

        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        // Only the refresh dialog is handled here; confirmations with any other id are ignored.
        if (dialogId == DIALOG_REFRESH_JOBS) {
            viewModelOffer.refreshOffers()
        }
    }

    // UI updates are driven by the onEach subscriptions.
    override fun invalidate() {}

    private fun showRetryDialog(dialogId: String) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            hasCancelButton = false
        )
        // Makes this fragment the dialog's target, so the confirmation is delivered back to
        // onConfirm.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribeToViewModel() {
        // Uninitialized and any other state falls through to else and leaves the UI unchanged.
        viewModelOffer.onEach(GroupFeedViewState::poolJobsRequest) {
            with(binding) {
                when (it) {
                    is Success -> {
                        progress.hide()
                        observeOffers()
                        // Called after the list has been rendered from the current state.
                        viewModelOffer.showLoading()
                    }

                    is Loading -> progress.show()
                    is Fail -> {
                        progress.hide()
                        showRetryDialog(DIALOG_REFRESH_JOBS)
                    }

                    else -> Unit
                }
            }
        }
        viewModelOffer.onEach(GroupFeedViewState::selectedOffers) {
            if (it != null) {
                // Reads the full current state rather than the emitted value. The cast throws
                // ClassCastException if the parent is not an OfferGroupFragment.
                withState(viewModelOffer) { state ->
                    (requireParentFragment() as OfferGroupFragment).setSelectedOffers(state.selectedOffers)
                }
                observeOffers()
            }
        }
    }

    private fun observeOffers() {
        // Renders one snapshot of the state into the controller. It then sends a tracking event
        // chosen by supportsBulkApply: bulk-apply groups report selection limit reached and the
        // others report feed scrolled.
        withState(viewModelOffer) {
            epoxyController.setData(it)
            binding.run {
                container.loadLayoutDescription(R.id.list)
                if (it.supportsBulkApply) {
                    viewModelOffer.trackSelectionLimitReached()
                } else {
                    viewModelOffer.trackFeedScrolled()
                }
            }
        }
    }

    // region: events from controller
    private inner class ControllerEventHandler : OfferGroupFeedController.EventCallback {
        override fun onEvent(event: GroupFeedAction) {
            when (event) {
                is GroupFeedAction.OfferClicked -> {
                    viewModelOffer.toggleOffer(event.offer)
                }
                is GroupFeedAction.NormalOfferClicked -> {
                    val jobId = event.jobId
                    // Tracked before the lookup, so the event is sent even when navigation is
                    // skipped.
                    viewModelOffer.trackFeedViewed()
                    withState(viewModelOffer) {
                        // If no metadata is found for the job, the block returns early and no
                        // navigation happens.
                        val data = viewModelOffer.findOfferMetaData(event.jobId, it.offers) ?: return@withState null
                        router.navigateTo(
                            requireActivity(),
                            AppRoute.OfferDetail(
                                offerId = jobId,
                                origin = OfferDetailOrigin.OFFER_FEED,
                                jobType = event.jobType ?: JobType.UNDEFINED,
                                positionInFeed = data.positionInFeed,
                                numberOfOffersAvailable = data.remoteTotal,
                            )
                        )
                    }
                }
                is GroupFeedAction.OpenMapsClicked -> {
                    IntentHelper.openMaps(requireActivity(), event.location)
                }
                is GroupFeedAction.OfferVisible -> {
                    viewModelOffer.onOfferSeen(event.uiOffer)
                }
            }
        }
    }
    // endregion

    override fun createController(): OfferGroupFeedController {
        // The callbacks object is lazy, so every controller created here shares the same handler
        // instance.
        return controllerCallbacks.let { OfferGroupFeedController(requireContext(), it) }
    }

    /**
     * Public entry point that only resets the view model's request state.
     */
    fun refreshOffers() {
        viewModelOffer.resetRequest()
    }

    companion object {
        private const val DIALOG_REFRESH_JOBS = "retry_fetch_data"
    }
}
