/*
 * Shows the sick note landing screen, with two selectable rows and a continue button that leads to
 * the paper or electronic upload flow. A tap on a row goes through the controller to
 * viewModel.selectFlow, which updates the state. invalidate then passes the new state to the
 * controller and enables or disables the button. Pressing the enabled button records the choice
 * for analytics and navigates with the matching direction. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package pelmerel.android.feature.esicknote.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.esicknote.SickNoteStringRes
import pelmerel.android.feature.esicknote.databinding.EsickNoteListBinding

@AndroidEntryPoint
class ESickNoteLandingFragment : ESickNoteLandingBaseFragment<ESickNoteLandingFragmentController>() {

    private val viewModel: ESickNoteLandingViewModel by fragmentViewModel()

    private var binding: EsickNoteListBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because binding is null
     * then.
     */
    private val getBinding get() = binding!!

    @Inject
    lateinit var navigationRouter: Navigator

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EsickNoteListBinding.inflate(inflater)

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding.run {
            button.setText(SickNoteStringRes.buttonText)
            toolbar.setTitle(SickNoteStringRes.toolbarTitle)
            toolbar.setNavigationOnClickListener(this@ESickNoteLandingFragment::navigateBack)
        }
    }

    /**
     * The controller only reports the tapped type; the selection lives in the view model state.
     */
    override fun createController() = ESickNoteLandingFragmentController { type ->
        viewModel.selectFlow(type)
    }

    /**
     * Runs again on each state change. The cast throws unless listener holds an
     * ESickNoteLandingFragmentController.
     */
    override fun invalidate() = withState(viewModel) { state ->
        (listener as ESickNoteLandingFragmentController).setData(state)

        getBinding.button.run {
            isEnabled = state.selectedFlow != SickNoteUploadType.NONE
        }

        getBinding.button.isClickable = state.selectedFlow != SickNoteUploadType.NONE

        // The click listener is replaced on every invalidate, so it always sees the latest
        // selectedFlow.
        getBinding.button.setOnClickListener {
            val direction = when (state.selectedFlow) {
                SickNoteUploadType.UPLOAD_PAPER_SICK_NOTE -> ESickNoteLandingDirections.paperSickNoteDirection()
                SickNoteUploadType.UPLOAD_ELECTRONIC_SICK_NOTE -> ESickNoteLandingDirections.electronicSickNoteDirection()
                // With nothing selected, the click neither tracks nor navigates.
                SickNoteUploadType.NONE -> return@setOnClickListener
            }

            viewModel.trackFlow(uploadType = state.selectedFlow)

            findNavController().navigate(direction)
        }
    }
}
