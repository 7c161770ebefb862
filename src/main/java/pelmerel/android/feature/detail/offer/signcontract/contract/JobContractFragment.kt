/*
 * Draws a Mavericks state onto a pager with a swipe button; the state holds a contract load, an
 * apply request and a payroll-status request. onViewCreated hooks the pager to the controller's
 * adapter and starts the first load. From then on, invalidate redraws the screen on each state
 * change and fires one-off effects: a blocker dialog when the load fails, a toast when applying
 * fails, and navigation once the payroll status succeeds. The dialog answers through onLater and
 * onContinue, using the blocker's enum name as its id.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.detail.DetailStrings
import pelmerel.android.feature.detail.databinding.DetailPagerBinding
import pelmerel.android.feature.detail.offer.signcontract.contract.dialog.JobContractForbiddenDialogFragment

/**
 * Shows the contracts of the chosen offers, one page each; swiping the button applies to all of
 * them. What blocks signing (identity, payroll, a booked shift) is shown in a dialog that leads to
 * where it can be mended.
 */
@AndroidEntryPoint
class JobContractFragment : JobContractFragmentBase(), JobContractForbiddenDialogFragment.DialogListener {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    val args: JobContractFragmentArgs by navArgs()

    private val viewModel: JobContractViewModel by fragmentViewModel()

    /**
     * Built once per fragment, not once per view: its adapter is attached again in each
     * onViewCreated and detached in onDestroyView.
     */
    private val controller = JobContractController()

    private var binding: DetailPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailPagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The controller and its adapter outlive the view, so the pager is unhooked from the
        // adapter before the binding is dropped.
        binding!!.pager.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.pager.adapter = controller.adapter
        binding.indicator.attachTo(binding.pager)
        binding.swipeButton.setOnSwipedListener { viewModel.trackContractAnalytics() }
        // Only the first creation loads. After recreation, savedInstanceState is non-null and the
        // view model's existing state is shown instead of fetching again.
        if (savedInstanceState == null) {
            viewModel.loadContracts()
        }
    }

    /**
     * Runs on each state change and redraws every view from state. The dialog and toast below are
     * one-off effects; the tag check in showBlocker and the reset of the apply request keep them
     * from repeating.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val binding = binding ?: return@withState
        val contractsRequest = state.contractsRequest
        val applyRequest = state.applyRequest
        binding.progressBar.isVisible = contractsRequest is Loading || applyRequest is Loading ||
            state.payrollStatusRequest is Loading
        binding.indicator.isVisible = state.showDotsIndicator
        // Enabled only once the contracts have loaded and while no apply is in flight, which
        // blocks a second swipe. A failed apply is not Loading, so the button comes back for
        // another try.
        binding.swipeButton.isEnabled = contractsRequest is Success && applyRequest !is Loading
        controller.setData(state.contracts)
        // While the load stays failed, every invalidate reaches here and showBlocker's tag check
        // keeps it to one dialog. A null error type falls back to NETWORK, whose continue button
        // retries the load.
        if (contractsRequest is Fail) {
            showBlocker(state.contractErrorType ?: ContractSignBlocker.NETWORK)
        }
        when (applyRequest) {
            is Fail -> {
                showToast(
                    if (state.applyErrorType == ContractSignFailure.CONTRACT_SHIFT_CONFLICT) {
                        DetailStrings.contractShiftConflict
                    } else {
                        DetailStrings.contractApplyFailed
                    }
                )
                // Clears the Fail so the next invalidate does not show the same toast again.
                viewModel.resetApplyRequest()
            }
            else -> Unit
        }
        if (state.payrollStatusRequest is Success) {
            // Applied: the payroll flow comes next when the payroll details are still missing.
            viewModel.resetApplyRequest()
            if (state.showPayrollFlow) {
                router.navigateToScreen(requireActivity(), AppRoute.ProfilePayrollRoute)
            } else {
                showToast(DetailStrings.contractApplied)
                goBack()
            }
        }
    }

    private fun showBlocker(blocker: ContractSignBlocker) {
        // A dialog with this tag already in the child fragment manager stops a second one. It may
        // come from an earlier invalidate or have been restored after recreation.
        if (childFragmentManager.findFragmentByTag(blocker.name) != null) return
        val (title, message) = when (blocker) {
            ContractSignBlocker.ID_TRUST_NOT_ENABLED -> DetailStrings.contractBlockerIdTrustTitle to DetailStrings.contractBlockerIdTrustMessage
            ContractSignBlocker.PAYROLL_NOT_PROVIDED -> DetailStrings.contractBlockerPayrollTitle to DetailStrings.contractBlockerPayrollMessage
            ContractSignBlocker.SHIFT_ALREADY_BOOKED -> DetailStrings.contractBlockerBookedTitle to DetailStrings.contractShiftConflict
            ContractSignBlocker.NETWORK -> DetailStrings.contractBlockerNetworkTitle to DetailStrings.contractBlockerNetworkMessage
        }
        // Only NETWORK labels its continue button as retry; the other blockers continue to the
        // screen that onContinue opens for them.
        JobContractForbiddenDialogFragment.newInstance(
            dialogId = blocker.name,
            title = title,
            message = message,
            laterActionRes = DetailStrings.contractBlockerLater,
            continueActionRes = if (blocker == ContractSignBlocker.NETWORK) DetailStrings.contractBlockerRetry else DetailStrings.contractBlockerContinue,
            imageRes = DetailStrings.contractBlockedImage,
            listener = this
        ).show(childFragmentManager, blocker.name)
    }

    override fun onLater(id: String) {
        goBack()
    }

    override fun onContinue(id: String) {
        // The id is a blocker name set in showBlocker. A string that is no enum name would make
        // valueOf throw IllegalArgumentException.
        when (ContractSignBlocker.valueOf(id)) {
            ContractSignBlocker.NETWORK -> viewModel.loadContracts()
            ContractSignBlocker.ID_TRUST_NOT_ENABLED -> router.navigateToScreen(requireActivity(), AppRoute.ProfileDigitalSignatureRoute)
            ContractSignBlocker.PAYROLL_NOT_PROVIDED -> router.navigateToScreen(requireActivity(), AppRoute.ProfilePayrollRoute)
            ContractSignBlocker.SHIFT_ALREADY_BOOKED -> router.navigateToScreen(requireActivity(), AppRoute.OffersRoute)
        }
    }
}
