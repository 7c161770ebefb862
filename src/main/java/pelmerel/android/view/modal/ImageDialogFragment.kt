package pelmerel.android.view.modal

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.view.databinding.ContentLayoutBinding

@AndroidEntryPoint
class ImageDialogFragment(
    private val imageDrawable: Drawable?,
    private val backgroundColor: Int,
    private val cancelButtonVisible: Boolean,
    private val clickListener: ImageDialogListener
) : HiltFragment() {

    private var binding: ContentLayoutBinding? = null

    /**
     * This is a non-null accessor that throws while binding is null, so it is usable only after
     * onCreateView has assigned it.
     */
    private val getBinding: ContentLayoutBinding
        get() = binding!!

    interface ImageDialogListener {
        fun onRetry()
        fun onClose()
    }

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        const val KEY_RETRY_BUTTON_TEXT = "KEY_RETRY_BUTTON_TEXT"

        /**
         * The texts go into arguments under the KEY_ constants and are read back in populateViews.
         * Drawable, colour, visibility and listener are passed to the constructor instead.
         */
        fun create(
            title: String,
            description: String,
            retryButtonText: String,
            imageDrawable: Drawable?,
            backgroundColor: Int,
            cancelButtonVisible: Boolean = false,
            clickListener: ImageDialogListener
        ): ImageDialogFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_DESCRIPTION, description)
            bundle.putString(KEY_RETRY_BUTTON_TEXT, retryButtonText)
            return ImageDialogFragment(
                imageDrawable,
                backgroundColor,
                cancelButtonVisible,
                clickListener
            ).apply { arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentLayoutBinding.inflate(LayoutInflater.from(requireContext()))

        // Back press and outside touches don't close the dialog, so only the close icon or the
        // button dismisses it.
        isCancelable = false

        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start and makes the window fill the width while its height wraps the
        // content.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateViews()
    }

    private fun populateViews() {
        with(getBinding) {
            titleText.text = arguments?.getString(KEY_TITLE)
            subtitleText.text = arguments?.getString(KEY_DESCRIPTION)
            // backgroundColor is a colour resource id resolved through the context, not a raw
            // colour value.
            frame.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor
                )
            )
            imageViewCloseDialog.setVisibility(cancelButtonVisible)
            imageViewCloseDialog.setOnClickListener {
                onClose()
            }
            icon.setImageDrawable(imageDrawable)
            button.text = arguments?.getString(KEY_RETRY_BUTTON_TEXT)
            button.setOnClickListener {
                onRetry()
            }
        }
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    private fun onRetry() {
        clickListener.onRetry()
        dismiss()
    }

    private fun onClose() {
        clickListener.onClose()
        dismiss()
    }
}
