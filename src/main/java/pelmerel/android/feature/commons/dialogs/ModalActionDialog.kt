/*
 * A confirm-or-dismiss dialog whose text and image come from the DialogOption matching a
 * ModalActionDialogType. newInstance stores the type in the arguments and sets the listener
 * directly on the instance. onCreateDialog resolves the option, turns its resource ids into
 * strings, fills the binding and routes the two clicks to the listener before dismissing.
 */
package pelmerel.android.feature.commons.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.databinding.ImageDialogBinding

internal class ModalActionDialog : DialogFragment() {

    private var _binding: ImageDialogBinding? = null

    private val binding: ImageDialogBinding
        get() = _binding!!

    /**
     * newInstance sets this; because it is lateinit, reading it unset throws, so the click
     * handlers check it first.
     */
    lateinit var listener: ModalActionDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ImageDialogBinding.inflate(LayoutInflater.from(requireContext()))

        // requireArguments throws when no arguments are set, and the cast fails when the key is
        // absent, so instances must come from newInstance.
        val modalActionDialogType =
            requireArguments().get("modalActionDialogType") as ModalActionDialogType

        // This when covers every enum value; adding a type without a branch stops compilation.
        val modalActionDialogOption = when (modalActionDialogType) {
            ModalActionDialogType.ATTRIBUTE_SINGLE_CHOISE -> DialogOption.SingleChoiceOption
            ModalActionDialogType.ATTRIBUTE_SLIDER -> DialogOption.SliderOption
        }

        // A null id becomes an empty string instead of reaching getString.
        val title = modalActionDialogOption.getTitle()?.let { getString(it) } ?: ""
        val message = modalActionDialogOption.getMessage()?.let { getString(it) } ?: ""
        val imageRes = modalActionDialogOption.getImageRes()
        val confirmText = modalActionDialogOption.getConfirmText()?.let { getString(it) } ?: ""
        val dismissText = modalActionDialogOption.getDismissText()?.let { getString(it) } ?: ""

        with(binding) {
            messageText.text = title
            titleText.text = message
            // With a null id the image view keeps whatever the layout set.
            if (imageRes != null) iconImage.setImageResource(imageRes)
            confirmButton.text = confirmText
            // footerText serves as the dismiss control and shows the dismiss label.
            footerText.text = dismissText

            confirmButton.setOnClickListener {
                // If no listener was set, the click only dismisses.
                if (::listener.isInitialized) listener.onConfirmed()
                dismiss()
            }
            footerText.setOnClickListener {
                // The listener is told before dismiss, so the fragment is still attached during
                // the callback.
                if (::listener.isInitialized) listener.onDismissed()
                dismiss()
            }
        }

        return MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setBackground(ContextCompat.getDrawable(requireContext(), CommonResources.ColorLight))
            .create()
    }

    override fun onDestroyView() {
        // Releases the binding so its views are not kept after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object FACTORY {

        fun newInstance(
            type: ModalActionDialogType,
            listener: ModalActionDialogListener,
        ): ModalActionDialog {

            return ModalActionDialog().apply {
                // Only the type goes in the arguments; the listener lives on this instance alone.
                arguments = bundleOf("modalActionDialogType" to type)
                this.listener = listener
            }
        }
    }

    /**
     * Receives the user's choice: onConfirmed for the confirm button, onDismissed for the footer
     * text.
     */
    interface ModalActionDialogListener {

        fun onConfirmed()

        fun onDismissed()
    }

}
