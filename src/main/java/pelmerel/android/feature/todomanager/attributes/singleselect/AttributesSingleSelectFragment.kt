/*
 * Shows a single-choice attribute screen with a toolbar, a progress bar, a recycler driven by
 * AttributesSingleSelectController, and a continue button. The attribute is loaded on every
 * resume. invalidate passes each new state to the controller and sets the toolbar title. A row tap
 * goes from the controller's eventSubject to viewModel.selectOption. The continue button stays
 * disabled until an option is selected, and pressing it saves the selection. The progress of that
 * save drives the progress bar. When the save succeeds and an UpdateCompleted event is pending,
 * the screen moves to the next page. When it fails, a retry dialog appears, and confirming it
 * saves again.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.todos.attributes.AttributesScreen
import pelmerel.android.analytics.event.funnel.todos.attributes.AttributesScreenEvent
import pelmerel.android.arch.extensions.getStringByResName
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.todomanager.PayrollStrings
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesPageResolver
import pelmerel.android.feature.todomanager.databinding.ButtonProgressRecyclerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class AttributesSingleSelectFragment :
    AttributesSingleSelectFragmentBase<AttributesSingleSelectController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    companion object

    @Inject
    lateinit var experiencesRouter: ExperiencesPageResolver

    @Inject
    lateinit var attributesRouterDelegator: AttributeRouterDelegator

    private var _binding: ButtonProgressRecyclerBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws,
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val viewModel: AttributesSingleSelectViewModel by fragmentViewModel()

    val args: AttributesSingleSelectFragmentArgs by navArgs()

    private fun subscribeToEvents() {
        // The subscription is disposed when the view is destroyed. Without that, a recreated view
        // would add a second subscriber, and each tap would be handled twice.
        epoxyController.eventSubject.subscribe { event ->
            when (event) {
                is AttributesSingleSelectAction.AttributeClicked -> viewModel.selectOption(event.option)
            }
        }.disposeOnDestroyView()
    }

    private fun showRetryDialog() {
        // This dialogId must match the string checked in onConfirm, or the retry does nothing.
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = "retry_single_select",
            messageRes = PayrollStrings.retryDialogDescription
        )
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribeToViewModel() {
        // Success hides the progress bar and checks for a pending navigation event. Fail hides it
        // and offers a retry. Loading shows it. Any other state, such as not yet started, is
        // ignored.
        viewModel.onEach(AttributesSingleSelectViewState::updateAttributeRequest) { result ->
            when (result) {
                is Success -> {
                    binding.progressBar.hide()
                    observeNavigationEvents()
                }
                is Fail -> {
                    binding.progressBar.hide()
                    showRetryDialog()
                }
                is Loading -> binding.progressBar.show()
                else -> Unit
            }
        }

        viewModel.onEach(AttributesSingleSelectViewState::selectedOption) {
            binding.actionButton.isEnabled = it != null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ButtonProgressRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view is not kept in memory. Anything that reads
        // binding after this point will throw.
        _binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen resumes, including when the user comes back from a later
        // page.
        viewModel.loadAttribute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding exists for the toolbar, button and view-model
        // subscriptions.
        subscribeToEvents()
        setupToolbar()
        subscribeToViewModel()
        setupContinueButton()

        viewModel.trackScreen()
    }

    /**
     * Confirming the retry dialog reruns the same save as the continue button.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retry_single_select" -> viewModel.saveSelection()
        }
    }

    private fun observeNavigationEvents() {
        withState(viewModel) { state ->
            when (state.oneTimeEvent) {
                AttributesSingleSelectEvent.UpdateCompleted -> {
                    // The current index and page flow let the delegator work out which page comes
                    // next.
                    attributesRouterDelegator.navigateToPage(currentFragment = this, currentPageIndex = args.index, pageFlow = args.pageFlow)
                    viewModel.onEventConsumed()
                }
                AttributesSingleSelectEvent.NoEvent -> Unit
            }
        }
    }

    override val trackingEvent: ViewEvent = AttributesScreen.Education

    private fun setupContinueButton() {
        binding.actionButton.setOnClickListener {
            viewModel.saveSelection()
            // The tap is tracked whether or not the save later succeeds.
            trackingManager.track(
                AttributesScreenEvent(
                    name = "Attributes_Education_next",
                    screen = AttributesScreen.Education
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun createController(): AttributesSingleSelectController = AttributesSingleSelectController(requireContext())

    override fun invalidate() {
        // The title is set only after the attribute has loaded. The full state still goes to the
        // controller, which builds no rows until the attribute is present.
        withState(viewModel) { state ->
            // sets title
            if (state.attribute != null)
                binding.toolbar.title = requireContext().getStringByResName(state.attribute.modalTitle)

            epoxyController.setData(state)
        }
    }
}
