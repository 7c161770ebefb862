/*
 * Builds a dialog from an inflated layout, fills its two labels from the arguments, and wires a
 * send button, a close button and a text watcher on the input field. Each edit re-runs
 * updateSendButton, which enables the send button and sets its colour by input length. Sending
 * hides the keyboard, hands over the typed text and dismisses the dialog. Closing only hides the
 * keyboard and dismisses.
 */
package pelmerel.android.feature.feed.task.scanner.manualscan

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.feature.feed.R

/**
 * Dialog for typing a code by hand. The code goes to the parent fragment when it implements
 * OnManualCodeListener. The title and description are kept in the arguments, so the dialog
 * shows them again when the system re-creates it.
 */
@AndroidEntryPoint
class ManualScanDialogFragment() : ManualScanBaseFragment() {

    /**
     * The keys written here must match the ones read by titleString and descriptionString below.
     */
    constructor(titleString: String, descriptionString: String) : this() {
        arguments = bundleOf("title" to titleString, "description" to descriptionString)
    }

    /**
     * The argument is read on each access. requireArguments throws if no arguments were set, and a
     * missing key yields an empty string.
     */
    private val titleString get() = requireArguments().getString("title").orEmpty()
    private val descriptionString get() = requireArguments().getString("description").orEmpty()

    /**
     * Both views are assigned in buildDialog, so they can be used only after onCreateDialog has
     * run.
     */
    private lateinit var editTextCustomReason: EditText
    private lateinit var buttonSend: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return buildDialog()
    }

    private fun buildDialog(): Dialog {
        val root = View.inflate(requireContext(), R.layout.v_manual_task_scanner, null)

        editTextCustomReason = root.findViewById(R.id.edit_text_checkin_number)
        root.findViewById<TextView>(R.id.labelReason).run {
            text = titleString
        }
        root.findViewById<TextView>(R.id.textReason).run {
            text = descriptionString
        }
        buttonSend = root.findViewById(R.id.button_send)
        val buttonClose = root.findViewById<Button>(R.id.btnManualScannerClose)

        val dialog =
            MaterialAlertDialogBuilder(requireActivity())
                .setView(root)
                .create()

        buttonSend.setOnClickListener { onSendClicked(root, it) }
        buttonClose.setOnClickListener { onCancelClicked(root, it) }
        editTextCustomReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSendButton()
                }
            },
        )

        return dialog
    }

    private fun onSendClicked(root: View, view: View) {
        KeyboardUtils.hideKeyboard(root)
        // The raw text is passed as typed, without trimming. If the parent does not implement the
        // listener, the text is dropped and the dialog still closes.
        getListener()?.also { listener -> listener.onManualCodeSubmitted(editTextCustomReason.text.toString()) }
        dismiss()
    }

    private fun onCancelClicked(root: View, view: View) {
        KeyboardUtils.hideKeyboard(root)
        dismiss()
    }

    private fun updateSendButton() {
        // More than three characters are required: "ABC" keeps the button disabled and grey, while
        // "ABCD" enables it and turns it blue.
        val hasText = editTextCustomReason.text.toString().length > 3
        val color = if (hasText) R.color.blue500 else R.color.grey400
        buttonSend.isEnabled = hasText
        buttonSend.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun getListener(): OnManualCodeListener? {
        // Only the parent fragment is checked, not the host activity, so the listener must be the
        // fragment that shows this dialog as a child.
        return (parentFragment as? OnManualCodeListener)
    }

    interface OnManualCodeListener {
        fun onManualCodeSubmitted(code: String)
    }
}
