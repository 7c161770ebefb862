/*
 * Shows a locked job's details. When the view is created it hides the bottom navigation, asks
 * LockedJobDetailViewModel to load the job named by the lockedJobId argument, and wires the click
 * listeners. On each state change, invalidate binds the header and passes the loaded Offer to the
 * Epoxy controller returned by createController. The route button records a health-certificate
 * click and opens the profile training entry for the offer's job category. The call button records
 * a request click and opens a URL held in resources.
 */
package pelmerel.android.feature.detail.locked_job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.JobStatusColors
import pelmerel.android.feature.detail.databinding.JobDetailFragmentBinding
import pelmerel.android.feature.detail.locked_job.cashier.LockedJobDetailCashierFragmentArgs
import pelmerel.android.model.service.Offer

@AndroidEntryPoint
class LockedJobDetailFragment : LockedJobDetailFragmentBase<LockedJobDetailController>() {

    private var _binding: JobDetailFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: JobDetailFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var router: Navigator

    private val viewModel: LockedJobDetailViewModel by fragmentViewModel()

    // Scoped to the back stack entry of the navigation root
    private val navigationViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getBackStackEntry(NavigationIds.navigationRootId).viewModelStore }
    )
    /**
     * Navigation arguments that supply lockedJobId for the data request.
     */
    val cashierViewModel: LockedJobDetailCashierFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = JobDetailFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(view)

        navigationViewModel.hideBottomNav()
        // Runs on every view creation, so coming back to this fragment from the back stack
        // requests the data again.
        viewModel.getData(cashierViewModel.lockedJobId)
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun createController(): LockedJobDetailController {
        return LockedJobDetailController(requireContext())
    }

    /**
     * Does nothing until state.data is set. After that, every state update rebinds the header and
     * resubmits the offer to the controller.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.data?.let { offer ->
                bindHeader(offer)
                (controller as LockedJobDetailController).setData(offer)
            }
        }
    }

    private fun bindHeader(offer: Offer) {
        // Uses the same category lookup as the controller. Without a match or a titleRes, the
        // header keeps its previous content.
        val data = LockedJobCategoryData.values()
            .firstOrNull { it.jobCategory == offer.jobCategory } ?: return
        val titleRes = data.titleRes ?: return

        binding.includeLayout.apply {
            viewDividerDetailLayout.setBackgroundResource(JobStatusColors.accentColorRes)
            tvDetailAction.text = getString(titleRes)
            tvFooter.text = getString(titleRes)
            tvNote.text = MoneyFormatter.formatMoney(offer.earningTotal.orEmpty())
            // Yields null, clearing the subtitle, when the fragment has no context.
            tvDetailSubtitle.text = context?.getString(
                DetailResourceIds.value_locked_job_footer_caption,
                MoneyFormatter.formatMoney(offer.earningHourly)
            )
            tvDetailCaption.hide()
        }
    }

    private fun bindListeners() {
        binding.apply {
            // The header icon works as a back button on this screen.
            includeLayout.ivDetailIcon.setOnClickListener(::onInfoClick)

            secondaryFab.setOnClickListener(::onRouteClick)
            extendedFab.setOnClickListener(::onCallClick)
        }
    }

    private fun onInfoClick(view: View) {
        goBack()
    }

    private fun onRouteClick(view: View) {
        viewModel.onHealthCertificateClicked()
        // Falls back to an empty category when no offer is selected or it has no category key.
        val jobCategory = viewModel.selectedOffer?.jobCategoryKey.orEmpty()
        router.navigateToScreen(requireActivity(), AppRoute.ProfileTrainingEntryPoint(jobCategory))
    }

    private fun onCallClick(view: View) {
        // The click is recorded before the browser intent leaves the app.
        viewModel.onHealthCertificateRequestClicked()
        IntentHelper.openUrlFromResource(requireContext(), DetailResourceIds.value_gesundheitszeugnis_url)
    }
}
