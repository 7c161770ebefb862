/*
 * Shows the detail screen for a locked cashier job category. The screen reads lockedJobId from the
 * navigation arguments, asks LockedJobDetailViewModel to load it, and fills in the header and the
 * controller list in invalidate each time the state changes. The action button records the
 * training click before it navigates to the training entry point. The icon click leaves the
 * screen.
 */
package pelmerel.android.feature.detail.locked_job.cashier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailResourceIds2
import pelmerel.android.feature.detail.databinding.DetailActivityBinding
import pelmerel.android.feature.detail.locked_job.LockedJobCategoryData
import pelmerel.android.feature.detail.locked_job.LockedJobDetailViewModel
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.model.service.Offer

@AndroidEntryPoint
class LockedJobDetailCashierFragment : LockedJobDetailCashierFragmentBase<LockedJobDetailCashierController>() {
    val args: LockedJobDetailCashierFragmentArgs by navArgs()
    private val viewModel: LockedJobDetailViewModel by fragmentViewModel(LockedJobDetailViewModel::class)
    private val navigationViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)
    /**
     * The binding is only set between onCreateView and onDestroyView, so the non-null accesses
     * below are only valid in that window.
     */
    private var binding: DetailActivityBinding? = null

    @Inject
    lateinit var router: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailActivityBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.requestApplyInsets(view)

        // The nav-graph-scoped HomeNavViewModel is shared with the host screen, so hiding the
        // bottom navigation here affects the whole graph.
        navigationViewModel.hideBottomNav()

        binding!!.included.ivDetailIcon.setOnClickListener {
            onRetryClicked(it)
        }

        // Loading starts on every view creation, and the result arrives later through invalidate.
        viewModel.getData(args.lockedJobId)

        binding!!.fabDetailApply.setOnClickListener {
            onJobDetailsClicked(it)
        }
    }

    private fun onRetryClicked(view: View) {
        goBack()
    }

    private fun onJobDetailsClicked(view: View) {
        // The view model records the click first, and then the router opens the training screen
        // with the same category key.
        viewModel.onStartCashierTrainingClicked(viewModel.selectedOffer?.jobCategoryKey ?: "")
        router.navigateToScreen(requireActivity(), AppRoute.ProfileTrainingEntryPoint(viewModel.selectedOffer?.jobCategoryKey ?: ""))
    }

    private fun bindOffer(offer: Offer) {
        // Finds the LockedJobCategoryData entry whose jobCategory matches the offer. If no entry
        // matches, or the entry has no titleRes, the method returns without touching the views.
        val offerData = LockedJobCategoryData.values()
            .firstOrNull { it.jobCategory == offer.jobCategory }
            ?: return
        val bookedTitle = offerData.titleRes ?: return
        binding!!.included.run {
            viewDividerDetailLayout.setBackgroundResource(DetailResourceIds.detailResource37)
            tvDetailAction.text = getString(bookedTitle)
            tvFooter.text = getString(bookedTitle)
            tvNote.text = MoneyFormatter.formatMoney(offer.earningTotal ?: "")
            // The hourly earnings are formatted and put into a string resource as its argument.
            tvDetailSubtitle.text = context?.getString(
                    DetailResourceIds2.detailResource27,
                    MoneyFormatter.formatMoney(offer.earningHourly)
            )
            tvDetailCaption.hide()
        }
    }

    /**
     * Runs on each state change. The header and the controller are only filled once state.data is
     * non-null, and both get the same offer.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.data?.let {
                bindOffer(it)
                (controller as LockedJobDetailCashierController).setData(it)
            }
        }
    }

    override fun createController(): LockedJobDetailCashierController {
        return LockedJobDetailCashierController(requireContext())
    }
}
