/*
 * Hosts the consequences screen: it inflates a toolbar-and-list layout, hands Mavericks state to
 * the controller and turns controller events into view model calls. Each invalidate pushes the
 * whole state to the controller. If that state holds a pending ShowReasons event, invalidate also
 * navigates to the reasons screen and then clears the event. The binding exists only between
 * onCreateView and onDestroyView.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.detail.databinding.ToolbarListBinding

@AndroidEntryPoint
class SingleJobCancellationConsequencesFragment :
    HiltSingleJobCancellationConsequencesBase<SingleJobCancellationConsequencesController>() {

    @Inject
    lateinit var navigationRouter: Navigator

    /**
     * This is non-null only between onCreateView and onDestroyView, and the !! uses in
     * setupToolbar and onDestroyView rely on being called inside that window.
     */
    private var binding: ToolbarListBinding? = null

    private val viewModel: SingleJobCancellationConsequencesViewModel by fragmentViewModel()

    // Scoped to the view model store of the root navigation graph
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    val navArgs: SingleJobCancellationConsequencesFragmentArgs by navArgs()

    /**
     * The lazy delegate creates one instance, which the controller keeps; as an inner class it can
     * reach viewModel and goBack.
     */
    private val eventCallback by lazy { EventCallbackImpl() }

    override fun createController(): SingleJobCancellationConsequencesController =
        SingleJobCancellationConsequencesController(requireContext(), eventCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarListBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds the controller's adapter once the view is gone.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        navigationViewModel.hideBottomNav()

        // This runs only on first creation, so restoring from saved state does not repeat the
        // attendance check.
        if (savedInstanceState == null) {
            viewModel.checkAttendanceRateGroup()
        }
    }

    private fun setupToolbar() {
        binding!!.toolbar.setNavigationOnClickListener { goBack() }
    }

    private fun navigateWithArguments(shiftUuids: List<String>, jobMatchUuid: String?) {
        val action = ConsequencesFragmentDirections.actionToReasons(shiftUuids.toTypedArray(), jobMatchUuid)
        findNavController().navigate(action)
    }

    override val trackingEvent: ViewEvent = JobCancellationScreen.BookedJobCancellationRulesScreen

    /**
     * A ShowReasons event that stays in state would navigate again on every later invalidate, so
     * clearNavigation runs right after navigating.
     */
    override fun invalidate() = withState(viewModel) { state ->
        (controller as SingleJobCancellationConsequencesController).setData(state)
        val oneTimeEvent = state.oneTimeEvent
        if (oneTimeEvent is ConsequencesEvent.ShowReasons) {
            navigateWithArguments(oneTimeEvent.shiftUuids, oneTimeEvent.jobMatchUuid)
            viewModel.clearNavigation()
        }
    }

    inner class EventCallbackImpl : SingleJobCancellationConsequencesController.EventCallback {
        override fun onEvent(event: TermAcceptanceEvent) {
            when (event) {
                is TermAcceptanceEvent.TermAcceptanceStatusChanged -> viewModel.onTermAcceptanceChanged(event.accepted)
                is TermAcceptanceEvent.TermAccepted -> {
                    viewModel.trackConsequencesViewed()
                    // This does not navigate by itself; the screen only changes when a later state
                    // carries ShowReasons and invalidate handles it.
                    viewModel.loadShiftsAndShowReasons()
                }
                is TermAcceptanceEvent.TermDeclined -> {
                    viewModel.trackReasonsContinued()
                    goBack()
                }
            }
        }
    }
}
