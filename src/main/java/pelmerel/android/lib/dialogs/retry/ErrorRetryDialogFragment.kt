/*
 * Shows a Material "retry" alert dialog whose options (cancelable, optional cancel button, id and
 * message resource) travel through the arguments bundle that create writes and onCreateDialog
 * reads back. Clicks and back-press cancellation are handed to the target fragment when it
 * implements ErrorRetryDialogListener, always tagged with the dialog id so one listener can serve
 * several dialogs. Each handler notifies first and then dismisses.
 */
package pelmerel.android.lib.dialogs.retry

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.lib.dialogs.DialogResources

class ErrorRetryDialogFragment : DialogFragment() {

    /**
     * Only onConfirm must be implemented; onCancel and onDismiss default to doing nothing.
     */
    interface ErrorRetryDialogListener {
        fun onConfirm(dialogId: String)

        fun onCancel(dialogId: String) {}

        fun onDismiss(dialogId: String) {}
    }

    /**
     * Resolved again on every access, so it is null when no target fragment is set or the target
     * does not implement the interface, and the callbacks are then skipped.
     */
    private val listener: ErrorRetryDialogListener?
        get() = (targetFragment as? ErrorRetryDialogListener)

    companion object {

        fun create(
                cancelable: Boolean = true,
                hasCancelButton: Boolean = true,
                dialogId: String = "",
                @StringRes messageRes: Int? = null
        ): ErrorRetryDialogFragment {
            return ErrorRetryDialogFragment().apply {
                // These keys must match the ones read in onCreateDialog and onCancel. A null
                // messageRes is stored as null, and getInt then returns its default.
                arguments = bundleOf(
                        "is_cancelable" to cancelable,
                        "has_cancel_button" to hasCancelButton,
                        "dialog_id" to dialogId,
                        "dialog_message_res" to messageRes
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isCancelable = requireArguments().getBoolean("is_cancelable", true)
        val hasCancelButton = requireArguments().getBoolean("has_cancel_button", true)
        val dialogId: String = requireArguments().getString("dialog_id", "")
        // For example, create() with no messageRes stores null under this key, so the dialog shows
        // DialogResources.errorRetryMessage.
        val dialogMessage = requireArguments().getInt("dialog_message_res", DialogResources.errorRetryMessage)

        // The also block keeps the builder chain going while adding the negative button only when
        // hasCancelButton is true.
        val confirmDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(DialogResources.errorRetryTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(DialogResources.retry) { _, _ -> onConfirmClicked(dialogId) }
            .setOnDismissListener { onDismissRequest(dialogId) }.also { builder ->
                if (hasCancelButton) builder.setNegativeButton(DialogResources.cancel) { _, _ -> onCancelClicked(dialogId) }
            }
        // Set on the fragment rather than the builder, so DialogFragment controls whether back
        // press or an outside touch may cancel the dialog.
        setCancelable(isCancelable)
        return confirmDialog.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back-press or outside-touch cancel is reported to the listener as onDismiss, whereas
        // the Cancel button reports onCancel.
        onDismissRequest(requireArguments().getString("dialog_id", ""))
    }

    private fun onCancelClicked(dialogId: String) {
        listener?.onCancel(dialogId)
        dismiss()
    }

    private fun onConfirmClicked(dialogId: String) {
        listener?.onConfirm(dialogId)
        dismiss()
    }

    private fun onDismissRequest(dialogId: String) {
        listener?.onDismiss(dialogId)
        dismiss()
    }
}
