/*
 * Runs the issuing and expiry date step of a work-permit flow. It sets the screen's labels from
 * the view model's config and opens a Material date picker for each date, passing the chosen time
 * to the view model. The action button asks the view model to validate, and the fragment reacts to
 * the resulting event by opening a dialog through the dialog navigator or showing an error dialog.
 * Fragment results keyed for camera, gallery or file then navigate on to the preview or
 * instructions destinations.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentDetailsBinding
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitDateType
import pelmerel.android.feature.documentmanager.workpermit.preview.WorkPermitFileType
import pelmerel.android.lib.dialogs.error.ErrorDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class WorkPermitDatesFragment : WorkPermitDatesFragmentBase() {
    override val trackingEvent: ViewEvent
        get() = viewModel.analyticsEvent

    @Inject
    lateinit var dialogRouter: Lazy<DialogNavigator>

    /**
     * Scoped to this fragment, so the state lives as long as the fragment and not the activity.
     */
    private val viewModel: WorkPermitDatesViewModel by fragmentViewModel()

    private var _binding: DocumentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DocumentDetailsBinding
        get() = _binding!!

    // Style resource the date picker is themed with, taken from the current theme
    private val datePickerTheme: Int by lazy {
        // Resolved on first use, that is, when the first picker opens; throws if the theme lacks
        // the attribute.
        requireContext().resolveThemeAttribute(R.attr.datePickerTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DocumentDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on
        // in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Reads the state once, so the labels are set only here; invalidate does nothing and never
        // re-applies them.
        withState(viewModel) { state ->
            if (state.config == WorkPermitDatesConfig.NoneDatesConfig) {
                // The return only leaves the lambda: the click listeners, result listeners and
                // subscriptions below are still registered.
                restartFlow()
                return@withState
            }
            binding.toolbar.title = getString(state.config.titleRes)
            binding.fifthLabel.text = getString(state.config.subtitleRes)
            binding.fourthLabel.text = getString(state.config.issuingDateRes)
            binding.secondLabel.text = getString(state.config.expiryDateRes)
            binding.actionButton.text = getString(state.config.buttonNextRes)
        }
        setClickListeners()
        registerResultListeners()
        subscribeToViewModel()
    }

    private fun restartFlow() {
        Timber.e("It wasn't possible to identify the work permit type. Restarting the flow.")
        // Inclusive is false, so the flow's start destination stays on the stack and becomes the
        // visible screen.
        findNavController().popBackStack(R.id.workPermitFlowStart, false)
    }

    /**
     * All view updates come from the onEach subscriptions, not from full state renders.
     */
    override fun invalidate() = Unit

    private fun registerResultListeners() {
        // The result bundle is ignored; only the key decides where to go. Keys must match the ones
        // the sender uses exactly.
        setFragmentResultListener("result_pick_camera") { _, _ ->
            findNavController().navigate(
                WorkPermitDatesFragmentDirections.actionToWorkPermitPreview()
            )
        }
        setFragmentResultListener("result_pick_gallery") { _, _ ->
            findNavController().navigate(
                WorkPermitDatesFragmentDirections.actionToWorkPermitInstructions(
                    WorkPermitFileType.GALLERY_PHOTO
                )
            )
        }
        setFragmentResultListener("result_pick_file") { _, _ ->
            findNavController().navigate(
                WorkPermitDatesFragmentDirections.actionToWorkPermitInstructions(
                    WorkPermitFileType.PDF
                )
            )
        }
    }

    private fun setClickListeners() {
        // thirdLabel picks the issuing date and firstLabel the expiry date; the same labels later
        // show the formatted text for each.
        binding.thirdLabel.setOnClickListener {
            showDatePicker(WorkPermitDateType.ISSUING_DATE)
        }
        binding.firstLabel.setOnClickListener {
            showDatePicker(WorkPermitDateType.EXPIRY_DATE)
        }
        binding.actionButton.setOnClickListener {
            viewModel.validateDates()
        }
    }

    private fun showDatePicker(type: WorkPermitDateType) {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(datePickerTheme)
            .setTitleText(R.string.pdaDatePickerTitle)
            .build()
        // The picker reports its selection as milliseconds since the epoch, which is passed
        // through unchanged with the date type it was opened for.
        datePicker.addOnPositiveButtonClickListener { timeInMs ->
            viewModel.onDateChanged(type, timeInMs)
        }
        datePicker.show(parentFragmentManager, null)
    }

    private fun showInvalidDatesDialog(@StringRes errorMessageRes: Int) {
        val dialog = ErrorDialogFragment.newInstance(
            "dialogInvalidDates",
            errorMessageRes
        ).apply {
            // Links the error dialog back to this fragment so it can address its caller.
            setTargetFragment(this@WorkPermitDatesFragment, 0)
        }
        showDialog(dialog)
    }

    private fun showPickerDialog() {
        dialogRouter.get().show(
            parentFragmentManager,
            DialogArgs.Dismissed
        )
    }

    /**
     * System back does nothing on this step while the view exists; the toolbar arrow still leaves.
     */
    private fun disableSystemBackButton() {
        // The empty callback swallows system back; because it is bound to viewLifecycleOwner, it
        // is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
    }

    private fun subscribeToViewModel() {
        disableSystemBackButton()
        viewModel.onEach(WorkPermitDatesViewState::issuingDateText) { issuingDate ->
            if (issuingDate.isNotEmpty()) {
                binding.thirdLabel.text = issuingDate
            }
        }
        viewModel.onEach(WorkPermitDatesViewState::expiryDateText) { expiryDate ->
            if (expiryDate.isNotEmpty()) {
                binding.firstLabel.text = expiryDate
            }
        }

        viewModel.onEach(WorkPermitDatesViewState::isNextButtonEnabled) { enabled ->
            binding.actionButton.isEnabled = enabled
        }

        // Each VALID or INVALID event shows a dialog once. The event is then reset, even for other
        // values, so the same event is not handled again.
        viewModel.onEach(WorkPermitDatesViewState::workPermitDatesValidateEvent) { validEvent ->
            when (validEvent) {
                WorkPermitDatesValidateEvent.VALID -> showPickerDialog()
                WorkPermitDatesValidateEvent.INVALID -> showInvalidDatesDialog(R.string.pdaErrorInvalidDates)
                else -> Unit
            }

            viewModel.resetValidationEvent()
        }
    }

    companion object {

        /**
         *  Resolve a theme attribute to the data it holds, such as a resource identifier.
         */
        private fun Context.resolveThemeAttribute(@AttrRes attributeResId: Int): Int {
            val typedValue = TypedValue()
            val wasResolved = theme.resolveAttribute(
                attributeResId,
                typedValue,
                true
            )
            // On failure the message is the attribute's resource name, which helps tell which
            // attribute is missing from the theme.
            require(wasResolved) {
                resources.getResourceName(attributeResId)
            }
            // With reference resolution on, data holds the resolved value, here the style resource
            // ID.
            return typedValue.data
        }
    }
}
