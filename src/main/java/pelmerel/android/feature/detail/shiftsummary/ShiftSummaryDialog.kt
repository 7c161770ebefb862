/*
 * Shows the shift summary in a bottom sheet and reports whether the user confirmed. newInstance
 * stores the shifts, location and warning flag as parcelable arguments; onViewCreated reads them
 * back and hands a collapsed ShiftSummaryState to the controller. The controller's toggle callback
 * feeds a flipped copy of its current data back into setData, and Confirm dismisses the sheet and
 * posts the "confirm_application" fragment result.
 */
package pelmerel.android.feature.detail.shiftsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.androidcommon.util.BottomSheetHeight
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.androidcommon.util.applyBottomSheetHeight
import pelmerel.android.arch.navigation.dialog.ShiftSummaryBottomSheetArgs
import pelmerel.android.feature.detail.databinding.DetailBottomBarBinding
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift
import pelmerel.android.view.R
import pelmerel.android.view.textutils.underlineText

class ShiftSummaryDialog : BottomSheetDialogFragment() {

    /**
     * Lazy so requireContext runs only once the fragment is attached, on first use in
     * onCreateView; the toggle lambda can name controller because it runs later.
     */
    private val controller: ShiftSummaryController by lazy {
        ShiftSummaryController(
            requireContext(),
            onToggleAction = {
                val currentState = controller.currentData as ShiftSummaryState
                controller.setData(currentState.copy(showOnlyFirstShift = !currentState.showOnlyFirstShift))
            },
            onLocationClicked = {
                IntentHelper.openMaps(
                    requireActivity(),
                    it
                )
            },
            onCancellationPolicyClick = {
                openCancellationWarningUrl()
            }
        )
    }

    private var binding: DetailBottomBarBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val _binding get() = binding!!

    companion object {
        fun newInstance(
            jobs: List<Shift>,
            location: Location,
            hasMilderMessageCancellationBox: Boolean
        ) = ShiftSummaryDialog().apply {
            // The key must match the one onViewCreated reads back.
            arguments = bundleOf("mavericks:arg" to ShiftSummaryBottomSheetArgs(jobs, location, hasMilderMessageCancellationBox))
        }
    }

    private fun onConfirmClick(view: View?) {
        dismiss()
        // Delivered with an empty bundle to whatever listener is registered for this key on the
        // parent fragment manager.
        setFragmentResult("confirm_application", bundleOf())
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onPolicyClick(view: View?) {
        openCancellationWarningUrl()
    }

    private fun openCancellationWarningUrl() {
        IntentHelper.openUrl(requireContext(), getString(R.string.cancellation_warning_url))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailBottomBarBinding.inflate(inflater).also {
            it.recyclerView.setController(controller)
        }

        return _binding.root
    }

    override fun onDestroyView() {
        // Stops queued model builds and detaches the adapter before the view goes away, so a late
        // build does not reach the destroyed RecyclerView.
        controller.cancelPendingModelBuild()
        _binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog has been created by then.
        dialog?.applyBottomSheetHeight(BottomSheetHeight.ALMOST_FULL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave the controller without data and the list empty; otherwise the
        // list starts collapsed.
        requireArguments().getParcelable<ShiftSummaryBottomSheetArgs>("mavericks:arg")?.let {
            controller.setData(
                ShiftSummaryState(
                    true,
                    it.shifts,
                    it.location,
                    it.hasMilderMessageCancellationBox
                )
            )
        }

        _binding.apply {
            button.setOnClickListener(::onConfirmClick)
            actionButton.setOnClickListener(::onCloseClick)

            // The policy hint is only shown when the milder cancellation box is not used
            titleView.isVisible = arguments?.getParcelable<ShiftSummaryBottomSheetArgs>("mavericks:arg")?.hasMilderMessageCancellationBox?.not() ?: false
            titleView.text = underlineText(getString(R.string.job_application_summary_binding_policy))
            titleView.setOnClickListener(::onPolicyClick)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext(), theme)
    override fun getTheme() = R.style.ZjModalBottomSheetTheme
}
