/*
 * Shows a list-based dialog whose rows the JobCancellationSuccessController builds from the
 * CancellationType stored in the arguments. Each button or link press is passed on to the actions
 * callback. That callback is held only in a field. The view binding lives from onCreateView to
 * onDestroyView. onViewCreated then clears the window frame, attaches the controller and hands it
 * the type.
 */
package pelmerel.android.lib.dialogs.cancellation_dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import pelmerel.android.lib.dialogs.databinding.DialogRecyclerBinding

/**
 * Shows the cancellation success list for type, which is kept in the arguments. actions cannot go
 * into a Bundle: a dialog the system rebuilds without it closes at once, and its host shows it
 * again.
 */
class CancellationDialogFragment() : DialogFragment() {

    private var actions: ((CancellationAction) -> Unit)? = null

    /**
     * Read from the arguments on every access; throws if the fragment was created without
     * arguments or without a type under KEY_TYPE.
     */
    private val type get() = requireArguments().getSerializable(KEY_TYPE) as CancellationType

    constructor(type: CancellationType, actions: (CancellationAction) -> Unit) : this() {
        arguments = bundleOf(KEY_TYPE to type)
        this.actions = actions
    }

    private var binding: DialogRecyclerBinding? = null
    /**
     * The lambda reads actions when a click happens rather than capturing it, so a null callback
     * makes clicks do nothing instead of crashing.
     */
    private val controller = JobCancellationSuccessController { actions?.invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (actions == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecyclerBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the list items' own drawables visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        )
        requireBinding().recyclerView.setController(controller)
        // Setting data makes the controller run buildModels, which chooses one of its three
        // layouts from this type.
        controller.setData(type)
    }

    companion object Factory {
        private const val KEY_TYPE = "KEY_TYPE"

        fun create(
            type: CancellationType,
            actions: (CancellationAction) -> Unit
        ): CancellationDialogFragment {
            return CancellationDialogFragment(type, actions)
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that span binding is null and
     * this throws.
     */
    private fun requireBinding(): DialogRecyclerBinding {
        return binding!!
    }
}
