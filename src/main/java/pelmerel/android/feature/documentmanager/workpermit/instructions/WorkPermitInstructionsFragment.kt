/*
 * Shows the instructions screen for one work permit type and file type, then moves on to the
 * preview screen. Once the view exists, it reads a single snapshot of the view model state to fill
 * the toolbar, subtitle, button and list controller, and to wire the next button. If the state
 * holds NoneConfig, it logs an error and pops back to the start of the flow instead of resolving
 * any resources. The state is read once rather than on every invalidate, so the screen shows the
 * values from the moment the view was created.
 */
package pelmerel.android.feature.documentmanager.workpermit.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentSelectBinding
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType

@AndroidEntryPoint
class WorkPermitInstructionsFragment : WorkPermitInstructionsFragmentBase<WorkPermitInstructionsController>() {

    /**
     * Created through the companion Factory, whose initialState reads args from this fragment.
     */
    private val viewModel: WorkPermitInstructionsViewModel by fragmentViewModel()
    /**
     * Set in onCreateView; nothing shown here clears it.
     */
    private var binding: DocumentSelectBinding? = null
    val args: WorkPermitInstructionsFragmentArgs by navArgs()
    override val recyclerId = R.id.recyclerView

    /**
     * Throws NullPointerException if it is read before onCreateView has assigned binding.
     */
    private val requireBinding: DocumentSelectBinding
        get() = binding!!

    /**
     * Reads the current state on each access: NoneConfig takes priority over the file type, so a
     * PDF with no config still reports RestartFlow.
     */
    override val trackingEvent: WorkPermitScreen
        get() = withState(viewModel) { state ->
            when {
                state.config == WorkPermitInstructionsConfig.NoneConfig -> WorkPermitScreen.RestartFlow
                state.workPermitFileType == WorkPermitFileType.PDF -> WorkPermitScreen.InstructionsDocument
                else -> WorkPermitScreen.InstructionsFromAlbum
            }
        }

    override fun createController(): WorkPermitInstructionsController {
        return WorkPermitInstructionsController(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DocumentSelectBinding.inflate(inflater)
        return requireBinding.root
    }

    /**
     * setupToolbar and observeState come before observeNextButton, so the toolbar and texts are
     * set before the click listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeState()
        observeNextButton()
    }

    override fun invalidate() {

    }

    private fun observeState() {
        // Captured once so the lambda below does not need to go through the binding getter again.
        val x = requireBinding

        // withState runs the block once with the current state, so texts set here do not change if
        // the state changes later.
        withState(viewModel) { state ->
            if (state.config == WorkPermitInstructionsConfig.NoneConfig) {
                restartFlow()
                return@withState
            }
            x.toolbar.title = getString(state.config.titleRes)
            x.titleView.text = getString(state.config.subtitleRes)
            x.actionButton.text = getString(state.config.buttonNextRes)
            (listener as WorkPermitInstructionsController).setData(state)
        }
    }

    /**
     * The work permit type is unknown here, so the flow is started again from its first screen.
     */
    private fun restartFlow() {
        Timber.e("It wasn't possible to identify the work permit type. Restarting the flow.")
        // Passing inclusive=false keeps workPermitFlowStart on the back stack, so that screen
        // becomes the visible one.
        findNavController().popBackStack(R.id.workPermitFlowStart, false)
    }

    private fun observeNextButton() {
        // The listener captures this state snapshot, so a click sends the index and file type from
        // view creation; for example, with two stored photos, both indices are 2.
        withState(viewModel) { state ->
            requireBinding.actionButton.setOnClickListener {
                findNavController().navigate(
                    WorkPermitInstructionsDirections.actionToWorkPermitPreview(
                        photoIndex = state.index,
                        baseIndex = state.index,
                        workPermitFileType = state.workPermitFileType
                    )
                )
            }
        }
    }

    private fun setupToolbar() {
        // Navigates up rather than popping to a fixed destination.
        requireBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }
}
