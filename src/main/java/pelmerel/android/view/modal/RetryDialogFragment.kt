/*
 * Shows a non-cancelable dialog with a title, a subtitle, an image and one action button, plus an
 * icon that closes it. create puts the texts and an error flag into the arguments, and hands the
 * listener and drawable to the secondary constructor as fields. The action button passes the error
 * flag back through onRetry. Both controls dismiss the dialog after calling the listener.
 */
package pelmerel.android.view.modal

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.view.databinding.ActionDialogBinding

/**
 * The texts and the error flag are kept in the arguments. The listener and the drawable cannot go
 * into a Bundle: a dialog the system rebuilds without them closes at once.
 */
@AndroidEntryPoint
class RetryDialogFragment() : HiltModalFragment() {

    private var listener: RetryDialogListener? = null
    private var imageDrawable: Drawable? = null

    /**
     * Sets no arguments, so a fragment built directly with this constructor shows null texts and
     * passes a null flag to onRetry.
     */
    constructor(listener: RetryDialogListener, imageDrawable: Drawable?) : this() {
        this.listener = listener
        this.imageDrawable = imageDrawable
    }

    private var binding: ActionDialogBinding? = null

    /**
     * Throws if used before onCreateView assigns binding.
     */
    private val getBinding: ActionDialogBinding
        get() = binding!!

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        const val KEY_BUTTON_BEHAVE_ERROR = "KEY_BUTTON_BEHAVE_ERROR"
        const val KEY_RETRY_BUTTON_TEXT = "KEY_RETRY_BUTTON_TEXT"

        fun create(
            title: String,
            subTitle: String,
            retryButtonText: String,
            behaveAsError: Boolean,
            imageDrawable: Drawable?,
            listener: RetryDialogListener
        ): RetryDialogFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_DESCRIPTION, subTitle)
            bundle.putString(KEY_RETRY_BUTTON_TEXT, retryButtonText)
            bundle.putBoolean(KEY_BUTTON_BEHAVE_ERROR, behaveAsError)
            // Only the texts and the error flag go into arguments. The listener and drawable are
            // held as fields, set by the constructor.
            return RetryDialogFragment(listener, imageDrawable).apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system rebuilds has a null listener and is dismissed here.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionDialogBinding.inflate(LayoutInflater.from(requireContext()))

        // Only the icon and the action button can close the dialog.
        isCancelable = false

        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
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
            titleView.text = arguments?.getString(KEY_TITLE)
            subtitleView.text = arguments?.getString(KEY_DESCRIPTION)
            // Null only when there are no arguments; otherwise it holds the stored flag, which is
            // handed unchanged to onRetry.
            val behaveAsError = arguments?.getBoolean(KEY_BUTTON_BEHAVE_ERROR)
            image.setImageDrawable(imageDrawable)
            actionButton.text = arguments?.getString(KEY_RETRY_BUTTON_TEXT)
            // The icon acts as the close control and reports onClose.
            icon.setOnClickListener {
                listener?.onClose()
                dismiss()
            }
            actionButton.setOnClickListener {
                listener?.onRetry(behaveAsError)
                dismiss()
            }
        }
    }

    /**
     * Both methods have empty default bodies, so a caller implements only the callbacks it needs.
     */
    interface RetryDialogListener {
        fun onRetry(behaveAsError: Boolean?) {}
        fun onClose() {}
    }
}
