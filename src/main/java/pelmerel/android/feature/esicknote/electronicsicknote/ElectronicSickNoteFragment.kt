/*
 * Drives the electronic sick-note form: the fragment inflates its binding, builds a controller
 * that renders view-model state and reports date-field taps and provider text edits back, and
 * forwards those to the view model. Each render pushes the current state into the controller,
 * enables the submit button by state.isSubmittable, and reacts to the request state with a
 * progress bar, an error dialog, or a non-cancelable success dialog that leads home. Date pickers
 * are bounded by a fixed window and narrowed by whichever of the other dates are already set. The
 * binding exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteScreen
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteTrackingParameters
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.esicknote.R
import pelmerel.android.feature.esicknote.SickNoteDateUtils
import pelmerel.android.feature.esicknote.databinding.EsickNoteBinding
import pelmerel.android.lib.dialogs.R as DR
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationDialogFragment
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationType
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class ElectronicSickNoteFragment : ElectronicSickNoteBaseFragment<ElectronicSickNoteController>() {
    
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that window.
     */
    private var binding: EsickNoteBinding? = null
    private val viewModel: ElectronicSickNoteViewModel by fragmentViewModel()

    /**
     * Created on the first SUCCESS render and then reused; once it is non-null, the submitted
     * event is not tracked again.
     */
    private var cancellationDialog: CancellationDialogFragment? = null
    /**
     * Request state from the previous render, compared in invalidate so that a FAIL shows its
     * dialog once rather than on every re-render.
     */
    private var lastUiState: RequestState? = null
    
    @Inject
    lateinit var router: Navigator

    
    /**
     * Each time the view is created, the provider list is fetched again and a screen view is
     * tracked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        viewModel.fetchHealthInsuranceProviders()
        viewModel.trackEvent(SickNoteScreen.ElectronicSickNoteDetailScreen)
    }
    
    /**
     * The controller calls back with a date type when a date field is tapped, and with the
     * provider field's text on each edit.
     */
    override fun createController() = ElectronicSickNoteController(
        requireContext(),
        ::displayDatePicker
    ) {
        onEditableChanged(it)
    }

    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EsickNoteBinding.inflate(inflater).apply {
            binding = this
        }.root
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    /**
     * Runs on each view-model state change.
     */
    override fun invalidate() {
        val b = getBinding()
        withState(viewModel) { state ->
            (listener as ElectronicSickNoteController).setData(state)
            b.button.isEnabled = state.isSubmittable
            // The error dialog is shown only when the state turns to FAIL, not on every render.
            val isNewUiState = state.uiState != lastUiState
            when (state.uiState) {
                RequestState.SUCCESS -> {
                    // The check on the dialog means repeated SUCCESS renders record the submission
                    // only once.
                    if (cancellationDialog == null) {
                        viewModel.trackEvent(BaseEvent.DefaultParamsEvent.SickNoteSubmittedEvent)
                    }
                    showSuccessDialog(b)
                }
                RequestState.FAIL -> if (isNewUiState) showInvalidDatesDialog(b, DR.string.dialog_error_default_message)
                RequestState.LOADING -> showProgress(b)
                else -> { }
            }
            // Stored after handling, so the next render compares against this one.
            lastUiState = state.uiState
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        val b = getBinding()
        b.button.setOnClickListener(::onSubmitClicked)
        b.recyclerView.setOnTouchListener(::onTouchHideKeyboard)
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.trackEvent(SickNoteEvent.SubmitElectronicSickLeaveNoticeClicked())
        viewModel.submitSickNote()
    }
    
    private fun displayDatePicker(type: SickNoteDateType) {
        // The determination-date picker opens only when state.isDateMissing is false; the since
        // and until pickers always open.
        withState(viewModel) { state ->
            if (type != SickNoteDateType.DETERMINATION_DATE || !state.isDateMissing) {
                buildDatePickerBuilder(type)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener { date -> setDateFromPicker(type, date) }
                        show(this@ElectronicSickNoteFragment.parentFragmentManager, DATE_PICKER_TAG)
                    }
            }
        }
    }
    
    private fun setDateFromPicker(type: SickNoteDateType, date: Long?) {
        viewModel.setSickNoteDate(type, date)
    }

    
    /**
     * The calendar window runs from plusYearsMillis(-2) to plusYearsMillis(2) and limits
     * navigation, while configureDatePicker narrows which days can be picked; the theme lookup
     * throws if the attribute is not defined.
     */
    private fun buildDatePickerBuilder(type: SickNoteDateType) : MaterialDatePicker.Builder<Long> {
        return withState(viewModel) { state ->
            CalendarConstraints
                .Builder()
                .setStart(SickNoteDateUtils.plusYearsMillis(-2))
                .setEnd(SickNoteDateUtils.plusYearsMillis(2))
                .apply {
                    configureDatePicker(type, state, this)
                }
                .build()
                .let {
                    MaterialDatePicker.Builder
                        .datePicker()
                        .setCalendarConstraints(it)
                        .setTheme(requireContext().resolveThemeAttribute(R.attr.materialCalendarTheme))
                }
        }
    }

    /**
     * The conditions are exclusive by type, so each picker gets at most one validator. For
     * example, with since set to the 3rd and until set to the 10th, the until picker allows the
     * 3rd onward, the since picker allows days up to the 10th, and the determination picker allows
     * only the 3rd through the 10th.
     */
    private fun configureDatePicker(type: SickNoteDateType, state: ElectronicSickNoteViewState, calendarConstraints: CalendarConstraints.Builder) {
        if (type == SickNoteDateType.UNTIL_DATE && state.hasSinceDate()) {
            calendarConstraints.setValidator(DateValidatorPointForward.from(state.sinceDate))
        }

        if (type == SickNoteDateType.SINCE_DATE && state.hasUntilDate()) {
            calendarConstraints.setValidator(DateValidatorPointBackward.before(state.untilDate))
        }

        // If either date is missing, no validator is set and only the calendar window limits the
        // choice.
        if (type == SickNoteDateType.DETERMINATION_DATE && state.hasUntilDate() && state.hasSinceDate()) {
            val validators = listOf(
                DateValidatorPointForward.from(state.sinceDate),
                DateValidatorPointBackward.before(state.untilDate)
            )
            // allOf accepts a day only if every validator accepts it.
            calendarConstraints.setValidator(CompositeDateValidator.allOf(validators))
        }
    }
    
    private fun setupToolbar() {
        getBinding().toolbar.run {
            setNavigationOnClickListener(::onNavigateBackClicked)
            setTitle(getString(R.string.esn_electronic_title))
        }
    }

    private fun onNavigateBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigateUp()
    }
    
    /**
     * The dialog is non-cancelable, so the only way out is its continue action, which tracks the
     * click, dismisses the dialog, and navigates home.
     */
    private fun showSuccessDialog(b: EsickNoteBinding) {
        b.progressBar.visibility = View.GONE
        val successDialogTag = "cancellationSuccess"
        if (cancellationDialog == null) {
            cancellationDialog = CancellationDialogFragment.create(CancellationType.SICK_NOTE_SUBMITTED) {
                viewModel.trackEvent(SickNoteEvent.ContinueButtonOnElectronicSickNoteConfirmationClicked())

                cancellationDialog?.dismiss()
                navigateAway()
            }

            cancellationDialog?.isCancelable = false
        }

        // This check stops a render that repeats SUCCESS from showing the dialog again and
        // tracking another viewed event.
        if (cancellationDialog?.isVisible != true) {
            cancellationDialog?.show(childFragmentManager, successDialogTag)
            viewModel.trackEvent(SickNoteEvent.SickNoteUploadConfirmationViewed(listOf(
                SickNoteTrackingParameters.ELECTRONIC_SICK_NOTE)))
        }
    }
    
    private fun showInvalidDatesDialog(@Suppress("UNUSED_PARAMETER") b: EsickNoteBinding, @StringRes errorMessage: Int) {
        getBinding().progressBar.visibility = View.GONE
        val tag = "dialogInvalidDates"
        // The dialog is built from the tag and the given message, and this fragment is set as its
        // target fragment.
        ErrorDialogFragment.newInstance(tag, errorMessage).also {
            it.setTargetFragment(this, 0)
            showDialog(it)
        }
    }
    
    private fun showProgress(b: EsickNoteBinding) {
        b.progressBar.visibility = View.VISIBLE
    }
    
    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!
    
    /**
     * The whole current text is sent on every edit, and the view model selects a provider by that
     * name.
     */
    private fun onEditableChanged(editableText: Editable) {
        viewModel.selectProviderByName(editableText.toString())
    }
    
    // Hides the soft keyboard and leaves the touch to the list's own handling
    private fun onTouchHideKeyboard(view: View, @Suppress("UNUSED_PARAMETER") event: MotionEvent): Boolean {
        KeyboardUtils.hideKeyboard(view)
        return false
    }

    private fun navigateAway() {
        // Opens the Home destination through the injected navigator.
        router.navigate(requireActivity(), NavDestination.Home())
    }

    companion object {
        private const val DATE_PICKER_TAG = "E_DATE_PICKER_TAG"

        /**
         * Returns the resolved value's data; require throws IllegalArgumentException with the
         * resource name if the current theme does not define the attribute.
         */
        private fun Context.resolveThemeAttribute(@AttrRes attributeResId: Int): Int {
            val typedValue = TypedValue()
            val wasResolved = theme.resolveAttribute(attributeResId, typedValue, true)
            require(wasResolved) { resources.getResourceName(attributeResId) }
            return typedValue.data
        }
    }
}
