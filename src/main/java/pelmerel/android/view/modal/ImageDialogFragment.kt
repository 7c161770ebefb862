/*
 * Shows a non-cancelable dialog with a title, a description, an image, a retry button and an
 * optional close button on a coloured frame. create puts the texts into the arguments and hands
 * everything else to the secondary constructor. That constructor stores colour and close
 * visibility as arguments and keeps the drawable and listener as fields. onCreateView inflates the
 * layout, onViewCreated fills it from the arguments and fields, and onStart widens the window.
 * Each button calls the listener and then dismisses the dialog.
 */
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

/**
 * Texts, background colour and close-button visibility are kept in the arguments. The drawable and
 * the listener cannot go into a Bundle: a dialog the system rebuilds without them closes at once.
 */
@AndroidEntryPoint
class ImageDialogFragment() : HiltFragment() {

    private var imageDrawable: Drawable? = null
    private var clickListener: ImageDialogListener? = null
    /**
     * Read from the arguments on every access, so it throws if the arguments are not set. The
     * value is a colour resource id, resolved in populateViews through ContextCompat.getColor.
     */
    private val backgroundColor get() = requireArguments().getInt(KEY_BACKGROUND_COLOR)
    private val cancelButtonVisible get() = requireArguments().getBoolean(KEY_CANCEL_BUTTON_VISIBLE)

    constructor(
        imageDrawable: Drawable?,
        backgroundColor: Int,
        cancelButtonVisible: Boolean,
        clickListener: ImageDialogListener
    ) : this() {
        this.imageDrawable = imageDrawable
        this.clickListener = clickListener
        // This replaces any existing arguments, which is why create adds the texts afterwards with
        // putAll rather than before.
        arguments = Bundle().apply {
            putInt(KEY_BACKGROUND_COLOR, backgroundColor)
            putBoolean(KEY_CANCEL_BUTTON_VISIBLE, cancelButtonVisible)
        }
    }

    private var binding: ContentLayoutBinding? = null

    /**
     * Non-null access to the binding, usable only from onCreateView onward; before that it throws.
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
        const val KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR"
        const val KEY_CANCEL_BUTTON_VISIBLE = "KEY_CANCEL_BUTTON_VISIBLE"

        /**
         * The texts go into arguments under the KEY_ constants and are read back in populateViews.
         * Drawable, colour, visibility and listener are passed to the constructor, which keeps
         * colour and visibility in the arguments too.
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
            ).apply { requireArguments().putAll(bundle) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt through the no-argument constructor has no listener, so it closes
        // instead of showing buttons that do nothing.
        if (clickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentLayoutBinding.inflate(LayoutInflater.from(requireContext()))

        // The back key and touches outside do not close the dialog; only the two buttons do.
        isCancelable = false

        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window as wide as its parent and as tall as its content.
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
            frame.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor
                )
            )
            // The close icon follows the cancelButtonVisible flag, which create defaults to false.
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
     * The listener is called before the dialog is dismissed, and onClose below keeps the same
     * order.
     */
    private fun onRetry() {
        clickListener?.onRetry()
        dismiss()
    }

    private fun onClose() {
        clickListener?.onClose()
        dismiss()
    }
}
