/*
 * Shows the payroll intro list and opens the payroll web page when the action button is tapped.
 * The Epoxy controller comes from createController and is asked to build its models once the view
 * exists, because invalidate reacts to no state. On continue, the click is tracked, this screen is
 * popped, and the web view route is opened with the URL and progress flag read from
 * PayrollIntroViewModel. The bottom navigation is hidden through a HomeNavViewModel scoped to the
 * root navigation graph.
 */
package pelmerel.android.feature.todomanager.payroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.todos.payroll.PayrollIntroGoToPayrollClickedEvent
import pelmerel.android.analytics.event.funnel.todos.payroll.PayrollScreen
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.todomanager.R
import pelmerel.android.feature.todomanager.databinding.RecyclerToolbarBinding

/**
 * Screen with payroll process details. Includes two items. Webview with details can
 * be opened when user clicks on action button.
 */
@AndroidEntryPoint
class PayrollIntroFragment : HiltEpoxyFragment<PayrollIntroController>() {

    @Inject
    lateinit var router: Navigator

    override val trackingEvent: ViewEvent
        get() = PayrollScreen

    private var _binding: RecyclerToolbarBinding? = null

    // Shared with the other screens of the navigation graph
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null
    )

    private val viewModel: PayrollIntroViewModel by fragmentViewModel()

    override fun createController() = PayrollIntroController()

    /**
     * Left empty because the list content does not depend on view model state, so state changes
     * trigger no rebuild.
     */
    override fun invalidate() {
    }

    private fun setupListeners() {
        binding.apply {
            actionButton.setOnClickListener { onContinueClick() }
            toolbar.setNavigationOnClickListener { onBackClick() }
        }
    }

    private fun onContinueClick() {
        trackingManager.track(PayrollIntroGoToPayrollClickedEvent(PayrollScreen))
        findNavController().navigateUp()
        // withState reads the current showProgress synchronously. It is true unless changed, since
        // the ViewModel sets it to true on init.
        withState(viewModel) { state ->
            router.navigateToScreen(
                activity = requireActivity(),
                uriScreen = AppRoute.PelmerelWebView(
                    title = getString(R.string.payroll_intro_title),
                    url = viewModel.payrollPath,
                    hasProgress = state.showProgress
                )
            )
        }
    }

    private fun onBackClick() = findNavController().navigateUp()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        // Builds the static models once per view creation, because invalidate never requests a
        // rebuild.
        listener.requestModelBuild()
        setupListeners()
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
}
