/*
 * Shows one offer through a controller that is fed from the view model's state, and routes every
 * user event (from the controller, the toolbar share item and the apply button) into handleEvent.
 * Applying either navigates at once or first shows the shift-summary sheet, whose confirmation
 * comes back as a fragment result. The similar-shifts sheet returns the chosen shifts the same
 * way, and a decline result closes the screen. invalidate redraws the toolbar, progress bar and
 * apply button on each state change and runs the steps that are done once or triggered by the
 * state.
 */
package pelmerel.android.feature.detail.offer.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.detail.DetailLayouts
import pelmerel.android.feature.detail.DetailStrings
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.feature.detail.extension.formatJobShiftUuids
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.SelectableShift

/**
 * One offer with its shifts, wage, description and similar shifts; apply leads to the contracts
 * of the offer and the chosen similar shifts, decline to the decline dialog.
 */
@AndroidEntryPoint
class OfferDetailFragment : OfferDetailFragmentBase<OfferDetailController>() {

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var dialogRouter: DialogNavigator

    @Inject
    lateinit var router: Navigator

    val navArgs: OfferDetailFragmentArgs by navArgs()

    private val viewModel: OfferDetailViewModel by fragmentViewModel()

    // Scoped to the view model store of the root navigation graph
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    /**
     * Makes trackOfferOpened run once per fragment instance, on the first Success, even though
     * invalidate runs on every state change.
     */
    private var openedTracked = false

    /**
     * Controller events go through the same handleEvent as the toolbar and apply button.
     */
    private val eventCallback = object : OfferDetailController.EventCallback {
        override fun onEvent(event: OfferDetailEvent) = handleEvent(event)
    }

    override fun createController(): OfferDetailController = OfferDetailController(requireContext(), eventCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(DetailLayouts.offer_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hideBottomNav goes to the view model held in the root graph's store, so other screens of
        // that graph see the same instance.
        navigationViewModel.hideBottomNav()
        view.findViewById<MaterialToolbar>(DetailViewIds.toolbar)?.run {
            setNavigationOnClickListener { goBack() }
            menu.add(DetailStrings.offerDetailShare).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener { handleEvent(OfferDetailEvent.ShareClicked); true }
        }
        view.findViewById<Button>(DetailViewIds.applyButton)?.setOnClickListener { handleEvent(OfferDetailEvent.ApplyClicked) }
        // Fetches only when the view is created without saved state; RetryClicked fetches again.
        if (savedInstanceState == null) {
            viewModel.fetchDetails()
        }
        // The shift-summary sheet confirms the application; the similar-shifts sheet hands back the chosen shifts.
        childFragmentManager.setFragmentResultListener("confirm_application", viewLifecycleOwner) { _, _ ->
            viewModel.trackOfferDetailsView()
            // A confirmation from the summary sheet takes the same path as the direct apply in
            // ApplyClicked: track the details view, then apply.
            apply()
        }
        // A decline from the decline dialog closes this screen as well. The dialog is this screen's child and dismisses
        // itself after its result, so the screen is popped after that (a back press would remove both at once).
        childFragmentManager.setFragmentResultListener("result_job_decline", viewLifecycleOwner) { _, _ ->
            findNavController().popBackStack()
        }
        // The Bundle carries the updated shift list as a Serializable, together with the trigger
        // flag; a missing trigger_apply reads as false. triggerApplyNow in the state is what makes
        // invalidate apply.
        childFragmentManager.setFragmentResultListener("similar_shifts", viewLifecycleOwner) { _, result ->
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            viewModel.updateShifts(result.getSerializable("updated_shifts") as List<SelectableShift>, result.getBoolean("trigger_apply"))
        }
        // Called whenever jobCategory or companyUuid changes; an empty companyUuid fetches no
        // feedback.
        viewModel.onEach(OfferDetailViewState::jobCategory, OfferDetailViewState::companyUuid) { jobCategory, companyUuid ->
            if (companyUuid.isNotEmpty()) viewModel.getFeedbackForJobOffer(companyUuid, jobCategory)
        }
    }

    /**
     * invalidate can run while there is no view, and it then does nothing.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val view = view ?: return@withState
        progressBar.isVisible = state.offerRequest is Loading
        // Apply shows only after a successful load that has an offer; while loading or after a
        // failure it is hidden.
        view.findViewById<Button>(DetailViewIds.applyButton)?.isVisible =
            state.offerRequest is Success && state.content?.offer != null
        controller.setData(state.content)
        view.findViewById<MaterialToolbar>(DetailViewIds.toolbar)?.run {
            title = state.content?.offer?.title
            subtitle = state.content?.offer?.companyName
        }
        if (state.offerRequest is Success && !openedTracked) {
            openedTracked = true
            viewModel.trackOfferOpened()
        }
        // Only network failures raise a toast; other failures get no toast here.
        if (state.offerRequest is Fail && state.error == OfferErrorType.NETWORK_ERROR) {
            showToast(state.errorMessage)
        }
        // resetState runs before apply. apply reads the state again through withState and returns
        // early when the content or the offer is missing.
        if (state.triggerApplyNow) {
            viewModel.resetState()
            apply()
        }
    }

    private fun handleEvent(event: OfferDetailEvent) {
        when (event) {
            is OfferDetailEvent.OpenMapsClicked -> IntentHelper.openMaps(requireActivity(), event.location)
            is OfferDetailEvent.OnShiftTapped -> viewModel.toggleShift(event.selectableShift)
            OfferDetailEvent.BackClicked -> goBack()
            // The direct path is taken for the CONTROL variant, or for any variant when the offer
            // has no location, since the sheet needs one. For example, a non-control variant with
            // a null location still applies at once.
            OfferDetailEvent.ApplyClicked -> withState(viewModel) { state ->
                val content = state.content
                val location = content?.offer?.location
                if (viewModel.getApplyConfirmationVariant(content?.offer) == ExperimentVariant.CONTROL || location == null) {
                    viewModel.trackOfferDetailsView()
                    apply()
                } else {
                    viewModel.trackShiftsView()
                    // The sheet's confirmation comes back as the confirm_application result
                    // handled in onViewCreated.
                    dialogRouter.show(childFragmentManager, DialogArgs.ShiftSummaryBottomSheet(content.getAllShifts(), location, false))
                }
            }
            // Passes the title and a text made of the title followed by the company in brackets; a
            // missing company leaves empty brackets. Nothing is shared before the offer has
            // loaded.
            OfferDetailEvent.ShareClicked -> withState(viewModel) { state ->
                state.content?.offer?.let { offer ->
                    IntentHelper.shareText(requireActivity(), offer.title, "${offer.title} (${offer.companyName.orEmpty()})")
                }
            }
            OfferDetailEvent.RetryClicked -> viewModel.fetchDetails()
            OfferDetailEvent.ShowAllShiftsClicked -> viewModel.trackShiftsView()
            // Needs both loaded content and a main shift; otherwise the tap does nothing. The
            // chosen shifts come back as the similar_shifts result.
            OfferDetailEvent.SimilarShiftsActionClicked -> withState(viewModel) { state ->
                val content = state.content ?: return@withState
                val mainShift = content.multiApplyMainShift ?: return@withState
                viewModel.trackShiftsView()
                dialogRouter.show(childFragmentManager, DialogArgs.SimilarShiftsBottomSheet(mainShift, content.multiApplySimilarShifts))
            }
            // Company taps and carousel scrolls are accepted but do nothing here.
            OfferDetailEvent.CompanyClicked -> Unit
            // The dialog's result_job_decline result closes this screen, as set up in
            // onViewCreated.
            OfferDetailEvent.DeclineClicked -> withState(viewModel) { state ->
                dialogRouter.show(
                    childFragmentManager,
                    DialogArgs.JobDecline(state.offerId, ComingFromScreen.OFFER_DETAIL, state.jobType)
                )
            }
            OfferDetailEvent.ShowOffersClicked -> router.navigateToScreen(requireActivity(), AppRoute.OffersRoute)
            OfferDetailEvent.FeedbackCarouselShown -> viewModel.trackOfferViewed()
            OfferDetailEvent.FeedbackCarouselScrolled -> Unit
        }
    }

    /**
     * Leads to the contracts of the offer and of the similar shifts the user chose.
     */
    private fun apply() = withState(viewModel) { state ->
        val content = state.content ?: return@withState
        val offer = content.offer ?: return@withState
        // Computed once, so the shift ids and numberOfShiftsSelected come from the same list.
        val allShifts = content.getAllShifts()
        // Missing offer fields get defaults: jobType falls back to this screen's nav argument,
        // offerSection to GENERAL, and the text fields to empty strings. For example, an offer
        // without a location sends an empty employmentCity.
        findNavController().navigate(
            OfferDetailFragmentDirections.actionToSigncontractNavGraph(
                trackingOrigin = state.trackingOrigin,
                jobType = offer.jobType ?: navArgs.jobType,
                offerIds = content.getOfferIdsJoined(),
                offerSection = offer.offerSection ?: OfferSection.GENERAL,
                jobTitle = offer.title,
                jobCategory = offer.jobCategoryKey.orEmpty(),
                companyName = offer.companyName.orEmpty(),
                employmentCity = offer.location?.city.orEmpty(),
                jobShiftUuid = allShifts.formatJobShiftUuids(),
                numberOfShiftsSelected = allShifts.size,
                isMultiShiftSelectable = content.hasMultiShiftApply,
                positionInFeed = state.positionInFeed,
                numberOfOffersAvailable = state.numberOfOffersAvailable
            )
        )
    }
}
