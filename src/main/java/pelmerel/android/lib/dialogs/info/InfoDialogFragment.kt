/*
 * Shows a Material alert whose title and message are plain strings taken from the arguments, with
 * one positive button. Confirming calls onConfirmed on the target fragment and then dismisses.
 * Cancelling or dismissing calls onDismissed and then dismisses. Unlike the error dialog, no ID is
 * passed back.
 */
package pelmerel.android.lib.dialogs.info

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.lib.dialogs.DialogResources

class InfoDialogFragment : DialogFragment() {

    interface InfoDialogListener {
        fun onConfirmed()
        fun onDismissed()
    }

    /**
     * Null when no target fragment is set or it does not implement InfoDialogListener; the dialog
     * still dismisses.
     */
    private fun getListener(): InfoDialogListener? = targetFragment as? InfoDialogListener

    private fun onPositiveButtonClicked(dialog: DialogInterface, which: Int) {
        notifyConfirmed()
    }

    private fun onDismissRequested(dialog: DialogInterface) {
        notifyDismissed()
    }

    private fun notifyDismissed() {
        getListener()?.onDismissed()
        dismiss()
    }

    private fun notifyConfirmed() {
        getListener()?.onConfirmed()
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissRequested(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing keys give empty strings, which leaves a blank title or message rather than
        // failing.
        val title = requireArguments().getString(DIALOG_TITLE, "")
        val message = requireArguments().getString(DIALOG_MESSAGE, "")

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(DialogResources.infoPositiveButton) { dialog, which ->
                onPositiveButtonClicked(dialog, which)
            }
            .setOnDismissListener {dialog ->
                onDismissRequested(dialog)
            }.also {
                // Set on the fragment during building so back presses and outside touches go
                // through onCancel.
                isCancelable = true
            }.create()
    }

    companion object Factory {
        private const val DIALOG_TITLE = "dialog_title"
        private const val DIALOG_MESSAGE = "dialog_message"

        fun newInstance(
            title: String,
            message: String
        ) = InfoDialogFragment().apply {
            arguments = bundleOf(
                DIALOG_TITLE to title,
                DIALOG_MESSAGE to message
            )
        }
    }
}
