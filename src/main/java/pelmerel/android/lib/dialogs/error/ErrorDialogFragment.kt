/*
 * Shows a Material alert with a fixed title and a message resource read from the arguments, along
 * with a string ID that is echoed back. Pressing the positive button calls onConfirmed on the
 * target fragment and then dismisses. Cancelling or dismissing calls onDismissed and then
 * dismisses. Both notifications carry the dialog ID, so one listener can tell several error
 * dialogs apart. When no listener is found, the dialog still closes.
 */
package pelmerel.android.lib.dialogs.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.lib.dialogs.DialogResources

class ErrorDialogFragment : DialogFragment() {

    interface ErrorDialogListener {
        fun onDismissed(dialogId: String)
        fun onConfirmed(dialogId: String)
    }

    /**
     * The listener is found only when a target fragment was set and it implements
     * ErrorDialogListener; otherwise notifications are skipped.
     */
    private fun getListener(): ErrorDialogListener? = targetFragment as? ErrorDialogListener

    private fun onPositiveButtonClicked(dialogId: String, dialog: DialogInterface, which: Int) {
        notifyConfirmed(dialogId)
    }

    private fun onDismissRequested(dialogId: String, dialog: DialogInterface){
        notifyDismissed(dialogId)
    }

    private fun notifyDismissed(dialogId: String) {
        getListener()?.onDismissed(dialogId)
        dismiss()
    }

    private fun notifyConfirmed(dialogId: String) {
        getListener()?.onConfirmed(dialogId)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A missing or null ID becomes the empty string, matching onCreateDialog.
        onDismissRequested(requireArguments().getString(DIALOG_ID, ""), dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogId = requireArguments().getString(DIALOG_ID, "")
        // newInstance(messageRes = null) stores a null value, so getInt falls back to
        // defaultErrorMessage; the same holds when the key is absent.
        val messageRes = requireArguments().getInt(DIALOG_MESSAGE, DialogResources.defaultErrorMessage)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(DialogResources.errorTitle)
            .setMessage(messageRes)
            .setPositiveButton(DialogResources.errorPositiveButton) { dialog, which ->
                onPositiveButtonClicked(dialogId, dialog, which)
            }
            .setOnDismissListener { dialog ->
                onDismissRequested(dialogId, dialog)
            }.also {
                // Marks the fragment cancelable so back presses and outside touches reach
                // onCancel, which reports a dismissal.
                isCancelable = true
            }.create()
    }

    companion object Factory {
        private const val DIALOG_ID = "dialog_id"
        private const val DIALOG_MESSAGE = "dialog_message_res"

        /**
         * Null arguments are stored as null values; onCreateDialog turns them into an empty ID and
         * the default message.
         */
        fun newInstance(
            dialogId: String? = "",
            messageRes: Int? = null
        ) = ErrorDialogFragment().apply {
            arguments = bundleOf(
                DIALOG_ID to dialogId,
                DIALOG_MESSAGE to messageRes
            )
        }
    }
}
