/*
 * Shows the similar shifts in a bottom sheet, lets the user toggle them, and hands the outcome
 * back through the fragment result API. A tap goes from the controller to handleEvents, into the
 * view model, and returns as new state through invalidate, which rebuilds the grid and relabels
 * the apply button. The close button, the apply button and any other dismissal each lead to a
 * result under "similar_shifts" with the current similar-shift list and whether apply was pressed.
 * The controller is created in onViewCreated and has to exist before setData,
 * cancelPendingModelBuild or onSaveInstanceState is called on it.
 */
package pelmerel.android.feature.detail.similarshifts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pelmerel.android.androidcommon.util.BottomSheetHeight
import pelmerel.android.androidcommon.util.applyBottomSheetHeight
import pelmerel.android.feature.detail.databinding.SimilarShiftsBottomSheetBinding
import pelmerel.android.view.Dimens
import pelmerel.android.view.ItemResIds
import pelmerel.android.view.LoadingResIds

internal class SimilarShiftsDialogFragment : BottomSheetDialogFragment(), MavericksView {

  private var binding: SimilarShiftsBottomSheetBinding? = null

    /**
     * Set by publishResult so that the onDismiss caused by the buttons' own dismiss() does not
     * overwrite their result with a cancel.
     */
    private var resultPublished = false

    private val requireBinding: SimilarShiftsBottomSheetBinding
        get() = binding!!

    private lateinit var controller: SimilarShiftsController

    private val viewModel: SimilarShiftsViewModel by fragmentViewModel()

    private fun handleEvents(event: SimilarShiftsViewEvent) {
        when (event) {
            is SimilarShiftsViewEvent.ShiftSelected -> {
                viewModel.selectShift(event.selectableShift)
            }
        }
    }

    private fun setupClickListeners() {
        with(requireBinding) {
            closeButton.setOnClickListener(::onCancelClick)
            button.setOnClickListener(::onApplyClick)
        }
    }

    private fun onCancelClick(v: View) {
        // Publishing before dismiss() lets onDismiss see the flag and skip its fallback.
        publishResult(false)
        dismiss()
    }

    private fun onApplyClick(v: View) {
        publishResult(true)
        dismiss()
    }

    private fun setupRecyclerView() {
        with(requireBinding.recyclerView) {
            // Three columns: each similar shift takes one, while spacers and the main shift span
            // all three.
            val layoutManager = GridLayoutManager(requireContext(), 3)
            val padding = requireContext().resources.getDimension(Dimens.horizontalPadding).toInt()
            this.setPadding(
                padding,
                0,
                padding,
                0
            )
            this.setLayoutManager(layoutManager)
            this.setController(controller)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = SimilarShiftsBottomSheetBinding.inflate(inflater)
    return requireBinding.root
    }

    override fun onDestroyView() {
    // Stops queued model builds and detaches the adapter before the binding is dropped, so nothing
    // touches the destroyed view.
    controller.cancelPendingModelBuild()
    requireBinding.recyclerView.setAdapter(null)
    binding = null
    super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers dismissals that bypass both buttons, reporting them as a cancel.
        if (!resultPublished) publishResult(false)
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    controller.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.applyBottomSheetHeight(BottomSheetHeight.ALMOST_FULL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = SimilarShiftsController(requireContext(), ::handleEvents)
        setupRecyclerView()
        setupClickListeners()
    }
    
    private fun publishResult(triggerApply: Boolean) {
        resultPublished = true
        // withState reads the current state synchronously, so the result reflects every toggle
        // made so far.
        withState(viewModel) { state ->
            val resultKey = "similar_shifts"
            val args = bundleOf(
               "updated_shifts" to state.similarShifts,
               "trigger_apply" to triggerApply
            )
           setFragmentResult(resultKey, args)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme() = LoadingResIds.loadingTitleRes

    override fun invalidate() {
        withState(viewModel) { state ->
            controller.setData(state)
            // appliedShifts is both the plural quantity and the format argument; for example, two
            // selected similar shifts plus the main shift give 3.
            requireBinding.button.text = requireContext().resources.getQuantityString(
                ItemResIds.itemRes,
                state.appliedShifts,
                state.appliedShifts
            )
        }
    }

    companion object {
        fun newInstance(): SimilarShiftsDialogFragment {
            return SimilarShiftsDialogFragment()
        }
    }
}
