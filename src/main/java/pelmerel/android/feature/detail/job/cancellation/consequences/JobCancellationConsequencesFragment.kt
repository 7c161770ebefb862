/*
 * Hosts the cancellation consequences list in a fragment and wires the Epoxy controller to a
 * Mavericks view model and to navigation. Controller events pass through eventCallbackDelegate:
 * shift taps and terms changes go to the view model, and the continue event may first show a
 * confirmation dialog. On every invalidate the current state is pushed into the controller. A
 * pending ShowReasons one-time event triggers navigation to the reasons screen and is then
 * cleared. The view binding exists only between onCreateView and onDestroyView.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobcancellation.JobCancellationScreen
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.databinding.ToolbarListBinding

@AndroidEntryPoint
class JobCancellationConsequencesFragment : HiltJobCancellationConsequencesBase<JobCancellationConsequencesController>() {
    val navArgs: JobCancellationConsequencesFragmentArgs by navArgs()

    private var binding: ToolbarListBinding? = null

    private val viewModel: JobCancellationConsequencesViewModel by fragmentViewModel()

    // Shared with the other screens of the navigation graph.
    private val navViewModelDelegate: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
    )

    /**
     * Created lazily, so the controller receives a single callback instance. It routes each event
     * type either to the view model or to the confirmation dialog.
     */
    private val eventCallbackDelegate by lazy {
        object : JobCancellationConsequencesController.EventCallback {
            override fun onEvent(event: JobCancellationConsequencesEvent) {
                when (event) {
                    is JobCancellationConsequencesEvent.ShiftSelectionChanged -> viewModel.toggleShiftSelection(event.shift)
                    is JobCancellationConsequencesEvent.TermAcceptanceStatusChanged -> viewModel.setTermsAccepted(event.accepted)
                    JobCancellationConsequencesEvent.NoAction -> showConfirmationDialog()
                }
            }
        }
    }

    override fun createController(): JobCancellationConsequencesController {
        return JobCancellationConsequencesController(
            context = requireContext(),
            eventCallback = eventCallbackDelegate,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarListBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding is still set. Afterwards binding is null, so
        // any later binding!! call would throw.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Goes through the view model scoped to the navigation root, so the bottom bar shared by
        // the graph's screens stays hidden while this screen is shown.
        navViewModelDelegate.hideBottomNav()
    }

    private fun setupToolbar() {
        binding!!.toolbar.setNavigationOnClickListener { goBack() }
    }

    /**
     * Only a full cancellation of a multi-shift job asks for confirmation: the positive button
     * goes back up, and the negative button proceeds to the reasons. Every other case proceeds
     * straight away.
     */
    private fun showConfirmationDialog() = withState(viewModel) { state ->
        if (state.isFullCancellationMultiShift) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.ci_common_are_you_sure)
                .setMessage(R.string.hsc_cancellation_check_reasons_description)
                .setPositiveButton(R.string.ci_common_check_reasons) { _, _ -> findNavController().navigateUp() }
                .setNegativeButton(R.string.hsc_cancellation_reasons_accept) { _, _ -> viewModel.navigateToCancellationReasons() }
                .show()
        } else {
            viewModel.navigateToCancellationReasons()
        }
    }

    override val trackingEvent: ViewEvent = JobCancellationScreen.BookedJobCancellationRulesScreen

    /**
     * Runs on each state change. Clearing the one-time event after navigating stops later
     * invalidations from navigating again.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        when (val event = state.oneTimeEvent) {
            is ConsequencesEvent.ShowReasons -> {
                navigateWithArgs(event.shiftUuids, event.jobMatchUuid)
                viewModel.clearOneTimeEvent()
            }

            else -> {}
        }
    }

    /**
     * The shift ids are converted to an array for the directions call; jobMatchUuid may be null.
     */
    private fun navigateWithArgs(shiftUuids: List<String>, jobMatchUuid: String?) {
        val action =
            JobCancellationConsequencesFragmentDirections.toJobCancellationReasons(
                jobUuid = jobMatchUuid,
                shiftUuids = shiftUuids.toTypedArray(),
            )
        findNavController().navigate(action)
    }

}
