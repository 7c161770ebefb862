/*
 * A DialogFragment that shows a title, a message and, when a URL is given, an image loaded with
 * Glide as a GIF. FACTORY.create stores the three strings in the arguments bundle. onCreateDialog
 * reads them back under the same keys, fills the inflated binding and wraps its root in a Material
 * alert dialog. The binding exists from onCreateDialog until onDestroyView.
 */
package pelmerel.android.feature.commons.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.ViewResources
import pelmerel.android.feature.commons.databinding.DialogTitleMessageImageBaseBinding

/**
 * Dialog with a title, a message and an optional image loaded from a URL.
 */
class InfoDialog : DialogFragment() {

    /**
     * Null before onCreateDialog and after onDestroyView.
     */
    private var _binding: DialogTitleMessageImageBaseBinding? = null

    /**
     * Throws if read outside that window.
     */
    private val binding: DialogTitleMessageImageBaseBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogTitleMessageImageBaseBinding.inflate(LayoutInflater.from(requireContext()))

        // These keys must match those written in create; a missing key reads as the empty default.
        val title = requireArguments().getString("dialog_title", "")
        val message = requireArguments().getString("dialog_message", "")
        // Bundle.getString returns the default for a stored null too, so create with a null
        // imageUrl ends up here as an empty string.
        val imageUrl = requireArguments().getString("dialog_image_url", "")

        with(binding) {
            messageText.text = title
            // The message view is found by id inside scrollContainer rather than taken from a
            // binding field.
            scrollContainer
                .findViewById<TextView>(ViewResources.dialogMessage)
                .text = message

            // The only button just closes the dialog; no result is reported to the caller.
            confirmButton.setOnClickListener { dismiss() }

            // Empty or blank URLs skip Glide, leaving the image view as the layout defines it.
            if (imageUrl.isNullOrBlank().not()) {
                Glide
                    .with(requireContext())
                    .asGif()
                    .load(imageUrl)
                    .into(scrollContainer.findViewById<ImageView>(ViewResources.dialogImage))
            }
        }

        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setBackground(ContextCompat.getDrawable(requireContext(), CommonResources.ColorLight))
            .create()

        return dialog
    }

    override fun onDestroyView() {
        // Drops the binding so the dialog's views are not held after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object FACTORY {

        /**
         * message and imageUrl default to empty strings, so only a title is required.
         */
        fun create(
            title: String,
            message: String = "",
            imageUrl: String? = "",
        ): InfoDialog {

            return InfoDialog().apply {
                arguments = bundleOf(
                    "dialog_title" to title,
                    "dialog_message" to message,
                    "dialog_image_url" to imageUrl,
                )
            }
        }
    }
}
