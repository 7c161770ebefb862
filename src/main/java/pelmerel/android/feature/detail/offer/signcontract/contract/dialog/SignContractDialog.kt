/*
 * Shows a dialog that can't be cancelled, with a title, message, image and two actions.
 * newInstance stores all text and the image as resource ids in the arguments bundle and sets the
 * listener straight on the instance. onCreateDialog inflates the binding, resolves those ids and
 * wires the two clickable views. Each click dismisses the dialog and then passes the dialog id to
 * the listener.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.feature.detail.DetailColors
import pelmerel.android.feature.detail.databinding.DetailSectionBinding

@AndroidEntryPoint
class JobContractForbiddenDialogFragment : JobContractForbiddenDialogFragmentBase() {

    /**
     * Stays null until onCreateDialog inflates it, and getBinding asserts it is non-null, so
     * calling getBinding before that point throws.
     */
    private var binding: DetailSectionBinding? = null
    /**
     * Only newInstance assigns this, and both click handlers read it. Reading a lateinit before it
     * is assigned throws.
     */
    lateinit var listener: DialogListener
    @Inject
    lateinit var trackingManager: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DetailSectionBinding.inflate(LayoutInflater.from(requireContext()))
        // Bundle.getString returns the default when the stored value is null, so a null dialogId
        // given to newInstance reaches the listener as "".
        val id = requireArguments().getString(DIALOG_ID, "")
        // Each stored id must be a real string resource. getInt yields 0 for a missing key, and
        // getString(0) throws.
        val title = getString(requireArguments().getInt(TITLE))
        val subtitle = getString(requireArguments().getInt(MESSAGE))
        val laterText = getString(requireArguments().getInt(LATER_ACTION))
        val continueText = getString(requireArguments().getInt(CONTINUE_ACTION))
        val image = requireArguments().getInt(IMAGE)
        // The views are filled under other names: priceView shows the title, dateView the later
        // action and titleView the continue action.
        with(getBinding()) {
            priceView.text = title
            subtitleView.text = subtitle
            iconView.setImageResource(image)
            dateView.text = laterText
            dateView.setOnClickListener { handleLaterClick(id, it) }
            titleView.text = continueText
            titleView.setOnClickListener { handleContinueClick(id, it) }
        }
        // Back presses and outside taps cannot close the dialog. It closes only through the two
        // actions, and each dismisses before calling the listener (which may leave the screen).
        setCancelable(false)
        // The inflated root is the dialog's whole content, and the builder adds no title or
        // buttons, so the two clickable views are the only actions.
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(getBinding().root)
            .setBackground(ContextCompat.getDrawable(requireContext(), DetailColors.dialogBackground))
            .create()
    }

    private fun getBinding(): DetailSectionBinding = binding!!

    private fun handleLaterClick(id: String, view: View) {
        dismiss()
        listener.onLater(id)
    }

    private fun handleContinueClick(id: String, view: View) {
        dismiss()
        listener.onContinue(id)
    }

    companion object {

        /**
         * These are the bundle keys that newInstance writes and onCreateDialog reads, so both
         * sides must use the same constants.
         */
        private const val TITLE = "dialog_title_res"
        private const val MESSAGE = "dialog_message_res"
        private const val DIALOG_ID = "dialog_id"
        private const val LATER_ACTION = "dialog_later_action_res"
        private const val CONTINUE_ACTION = "dialog_continue_action_res"
        private const val IMAGE = "dialog_image_res"

        fun newInstance(
            dialogId: String?,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes laterActionRes: Int,
            @StringRes continueActionRes: Int,
            @DrawableRes imageRes: Int,
            listener: DialogListener,
        ): JobContractForbiddenDialogFragment {
            return JobContractForbiddenDialogFragment()
                .apply {
                    arguments = bundleOf(
                        TITLE to title,
                        MESSAGE to message,
                        DIALOG_ID to dialogId,
                        LATER_ACTION to laterActionRes,
                        CONTINUE_ACTION to continueActionRes,
                        IMAGE to imageRes,
                    )
                    this.listener = listener
                }
        }
    }

    interface DialogListener {

        fun onLater(id: String)
        fun onContinue(id: String)

    }
}
