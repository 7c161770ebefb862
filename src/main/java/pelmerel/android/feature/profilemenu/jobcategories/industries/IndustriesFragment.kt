/*
 * Shows the industries screen. It inflates a toolbar, progress and recycler layout, asks the view
 * model to load industries, and passes each state to listener while toggling the progress bar. A
 * tap event navigates to the industry's categories, with the industry id as the argument. A failed
 * request shows a retry dialog, and confirming that dialog calls fetchIndustries again.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerToolbarBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class IndustriesFragment : BaseIndustriesFragment<IndustriesController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    private val viewModel: IndustriesViewModel by fragmentViewModel()
    private val homeNavViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    private var _binding: ProgressRecyclerToolbarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.JobcategoriesScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProgressRecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeNavViewModel.hideBottomNav()

        setupToolbar()

        // The view model also fetches in its init block. If that request is still Loading, this
        // call does nothing; otherwise it reloads, for example when the view is recreated.
        viewModel.fetchIndustries()

        viewModel.onEach {
            progressBar.visibility = if (it.industriesRequest is Loading) View.VISIBLE else View.GONE
            listener.setData(it)

            // A failure keeps the previously loaded list on screen, because the view model only
            // replaces industries on Success.
            if (it.industriesRequest is Fail) {
                showRetryDialog()
            }
        }

        listener.eventSubject
                .subscribe(::handleEvent)
                .disposeOnDestroyView()
    }

    private fun handleEvent(event: IndustriesEvent) {
        when (event) {
            is IndustriesEvent.IndustryClicked -> {
                val args = Bundle()
                // Mavericks reads fragment arguments from the "mavericks:arg" key, so the target
                // screen receives the id as its args.
                args.putSerializable("mavericks:arg", event.industry.id)
                findNavController().navigate(ProfileMenuIds.industryCategoriesFragment, args)
            }
        }
    }

    override fun createController(): IndustriesController =
            IndustriesController(requireContext())

    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            // Any other dialog id is ignored.
            RETRY_DIALOG -> viewModel.fetchIndustries()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(ProfileMenuStrings.industriesTitle)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun showRetryDialog() {
        // The target fragment is set so the dialog's confirmation reaches onConfirm here.
        ErrorRetryDialogFragment.create(
                dialogId = RETRY_DIALOG,
                messageRes = ProfileMenuStrings.errorLoadingIndustries
        ).apply { setTargetFragment(this@IndustriesFragment, 0) }
                .also { showDialog(it) }
    }

    companion object {
        private const val RETRY_DIALOG = "retry_fetch_industries_dialog"
    }
}
