/*
 * Runs the offer-decline flow as a dialog fragment: a single-choice list of reasons filled from
 * view model state, a comment dialog, and a location-preference modal for the far-away reason.
 * Confirming the list turns the picked row into reason text and either passes it to the view
 * model's selectReason or, for the far-away reason, first asks DeclinePreferences whether the
 * modal should appear. The state read in invalidate drives the rest: it fills the adapter, opens
 * the comment dialog when flagged, and on a successful decline posts a fragment result, dismisses
 * everything and may open the locations screen. selectedReason, selectedPosition and
 * shouldNavigateAway are written by the click handlers before they call selectReason, and
 * openNextScreen reads them later.
 */
package pelmerel.android.feature.offerdecline

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.offerdecline.preferencemodal.DeclinePreferences
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import pelmerel.android.feature.offerdecline.preferencemodal.DeclineReasonText
import pelmerel.android.featureflag.offerdecline.R
import pelmerel.android.model.service.DeclineReason
import pelmerel.android.model.service.OfferDeclineInfo

@AndroidEntryPoint
class OfferDeclineDialog : HiltOfferDeclineDialogFragment() {

    /**
     * Lazy, so Navigator is only obtained when a route is actually opened.
     */
    @Inject
    lateinit var router: dagger.Lazy<Navigator>

    /**
     * Scoped to this fragment, so the state read in invalidate is this dialog's own.
     */
    private val viewModel: pelmerel.android.feature.offerdecline.OfferDeclineViewModel by fragmentViewModel()

    private lateinit var listAdapter: ArrayAdapter<String>

    /**
     * Held because this dialog is built on the parent fragment's context, so onDismiss has to
     * close it by hand.
     */
    private var commentDialog: AlertDialog? = null

    /**
     * Stays null unless the location modal was built, and invalidate relies on that to decide
     * whether to navigate.
     */
    private var modalDialog: AlertDialog? = null

    private lateinit var titleModal: TextView

    private lateinit var descriptionModal: TextView

    private lateinit var parentViewModal: View

    private lateinit var buttonGotoLocationPreference: Button

    private lateinit var buttonGotoLocationPreferenceNoTime: Button

    /**
     * -1 means no row is checked, matching the checkedItem passed to setSingleChoiceItems.
     */
    private var selectedPosition = -1

    /**
     * Holds the label text of the chosen row and is compared against the DeclineReasonText values.
     */
    private var selectedReason: String = ""

    /**
     * Cleared by "later" or by a reminder that is not yet due, so a successful decline then stays
     * on the current screen.
     */
    private var shouldNavigateAway = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            listAdapter = ArrayAdapter(it, android.R.layout.simple_list_item_single_choice)
        }

        return createReasonDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closes the comment dialog together with the reason list, so it does not stay on screen
        // by itself.
        commentDialog?.dismiss()
        super.onDismiss(dialog)
    }

    private fun createReasonDialog(): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.decline_reason_title)
            .setSingleChoiceItems(listAdapter, -1, this::onReasonSelected)
            .setNegativeButton(R.string.decline_reason_cancel, null)
            .setPositiveButton(R.string.decline_reason_confirm, this::onReasonDialogPositive)
            .create()

        // Buttons exist only once the dialog is shown. Replacing the positive button's listener
        // here keeps the list open while the reason is handled.
        dialog.setOnShowListener { d -> onListDialogShown(dialog, d) }

        return dialog
    }

    private fun onReasonSelected(dialog: DialogInterface, which: Int) {
        selectedPosition = which
    }

    /**
     * Left empty because the listener set in onListDialogShown replaces this one. Passing it still
     * makes the builder create the button.
     */
    private fun onReasonDialogPositive(dialog: DialogInterface, which: Int) {
        // handled by the click listener set once the dialog is shown
    }

    private fun showCommentDialog(reason: DeclineReason, jobType: String?) {
        val layoutInflater = View.inflate(
            requireParentFragment().context,
            R.layout.dialog_decline_comment,
            null
        )

        val editTextTextInputLayout: TextInputLayout =
            layoutInflater.findViewById(R.id.text_input_layout)
        val editTextComment: EditText =
            layoutInflater.findViewById(R.id.edit_text_comment)

        commentDialog = MaterialAlertDialogBuilder(requireParentFragment().requireContext())
            .setTitle(R.string.decline_comment_title)
            .setView(layoutInflater)
            .setPositiveButton(R.string.decline_comment_send, this::onCommentDialogPositive)
            .create()

        commentDialog?.setOnShowListener {
            // The comment dialog stays open on a blank comment and shows an error. Only non-blank
            // text reaches declineOffer.
            commentDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                setOnClickListener {
                    // The text is trimmed first, so input of only spaces counts as blank and
                    // brings up the error.
                    val comment = editTextComment.text.toString().trim()
                    if (comment.isNotBlank()) {
                        viewModel.declineOffer(
                            OfferDeclineInfo(
                                declineReasonId = reason.name!!,
                                declineComment = comment,
                                jobTypeName = jobType
                            )
                        )
                    } else {
                        editTextTextInputLayout.error =
                            getString(R.string.decline_comment_error)
                    }
                }
            }
        }
        commentDialog?.show()
    }

    private fun onCommentDialogPositive(dialog: DialogInterface, which: Int) {
        // handled by the click listener set once the dialog is shown
    }

    private fun onListDialogShown(dialog: AlertDialog, d: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { v ->
            onListConfirmClicked(dialog, v)
        }
    }

    private fun onListConfirmClicked(dialog: AlertDialog, v: View) {
        val listView: ListView = dialog.listView
        // Checking row 2 gives the label at index 2 of the adapter. If no row was checked, the
        // NO_REASON text is used.
        selectedReason = when {
            selectedPosition >= 0 -> listView.getItemAtPosition(selectedPosition).toString()
            else -> DeclineReasonText.NO_REASON.reasonText
        }

        onReasonConfirmed()
    }

    private fun onReasonConfirmed() {
        // Only the far-away reason goes through the preference check. Every other reason goes
        // straight to the view model.
        if (selectedReason == DeclineReasonText.FAR_AWAY.reasonText) {
            checkPreferenceModal("selected_option_location")
        } else {
            viewModel.selectReason(selectedReason, selectedPosition)
        }
    }

    private fun showParentModal() {

        parentFragment?.let {
            parentViewModal = View.inflate(
                it.context,
                R.layout.modal_layout,
                null
            )

            titleModal =
                parentViewModal.findViewById(R.id.text_view_modal_title)
            descriptionModal =
                parentViewModal.findViewById(R.id.text_view_modal_subtitle)

            bindModalButtons()

            if (selectedReason == DeclineReasonText.FAR_AWAY.reasonText) {
                titleModal.text = it.context?.getString(R.string.modal_location_title)
                descriptionModal.text = it.context?.getString(R.string.modal_location_subtitle)
                viewModel.trackTooltipLocationViewed()
            }
        }
    }

    /**
     * With no saved entry for this type, or with a reminder that is due, the modal is shown.
     * Otherwise the reason is sent at once and navigation is turned off.
     */
    private fun checkPreferenceModal(type: String) {
        if (DeclinePreferences.hasEntry(
                context,
                type
            )
        ) {
            if (DeclinePreferences.isReminderDue(
                    type,
                    context
                )
            ) {
                // showParentModal has to run first, because it inflates parentViewModal, which
                // showModal uses as its view.
                showParentModal()
                showModal()
            } else {
                shouldNavigateAway = false
                viewModel.selectReason(selectedReason, selectedPosition)
            }
        } else {
            showParentModal()
            showModal()
        }
    }

    private fun bindModalButtons() {
        buttonGotoLocationPreference =
            parentViewModal.findViewById(R.id.button_accept)
        buttonGotoLocationPreferenceNoTime =
            parentViewModal.findViewById(R.id.button_later)

        buttonGotoLocationPreference.setOnClickListener { v -> onAcceptClicked(v) }
        buttonGotoLocationPreferenceNoTime.setOnClickListener { v -> onLaterClicked(v) }
    }

    private fun showModal() {
        parentFragment?.context?.let {
            modalDialog = MaterialAlertDialogBuilder(it)
                .setView(parentViewModal)
                .create()
            modalDialog?.show()
        }
    }

    private fun onAcceptClicked(v: View) {
        // The modal stays open here. invalidate closes it and navigates once the decline succeeds.
        viewModel.selectReason(selectedReason, selectedPosition)
        if (selectedReason == DeclineReasonText.FAR_AWAY.reasonText) {
            DeclinePreferences.saveDeclineChoice(
                "location",
                "now_button_clicked",
                context,
                selectedReason
            )
            viewModel.trackTooltipLocationSetClick()
        }
    }

    private fun onLaterClicked(v: View) {
        // Set before selectReason, so that when the decline succeeds openNextScreen does not
        // navigate.
        shouldNavigateAway = false
        viewModel.selectReason(selectedReason, selectedPosition)
        if (selectedReason == DeclineReasonText.FAR_AWAY.reasonText) {
            DeclinePreferences.saveDeclineChoice(
                "location",
                "later_button_clicked",
                context,
                selectedReason
            )
            viewModel.trackTooltipLocationLaterClick()
        }
        // Unlike "accept", this closes the modal at once.
        modalDialog?.dismiss()
    }

    private fun openNextScreen() {
        if (shouldNavigateAway) {
            // Only the far-away reason has a target screen. Any other reason gives null and
            // nothing opens.
            val nextRoute: AppRoute? = when (selectedReason) {
                DeclineReasonText.FAR_AWAY.reasonText -> AppRoute.ProfileLocationsRoute
                else -> null
            }

            nextRoute?.let {
                router.get().navigateToScreen(requireActivity(), nextRoute)
            }
        }
    }

    override val trackingEvent: ViewEvent
        get() = viewModel.trackingEvent

    override fun onResume() {
        super.onResume()
        // Runs invalidate again on resume, so that state changed while paused is shown.
        invalidate()
    }

    override fun invalidate() {
        withState(viewModel) { state: OfferDeclineViewState ->
            if (state.declineReasonList.complete) {
                state.declineReasons?.let {
                    // An empty list leaves the adapter's current rows in place.
                    if (it.isNotEmpty()) {
                        val listOfStringLabels = it.map { declineReason -> declineReason.labelDe }
                        listAdapter.clear()
                        listAdapter.addAll(listOfStringLabels)
                    }
                }
            }

            // Posts an empty bundle under "result_job_decline" so the parent can react, then
            // closes this dialog.
            if (state.offerDecline is Success) {
                setFragmentResult(
                    "result_job_decline",
                    bundleOf()
                )
                dismiss()
                // Navigation is tried only when the location modal was built. The far-away path
                // that skips the modal leaves it null.
                modalDialog?.let {
                    openNextScreen()
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }

            if (state.showCommentDialog) {
                state.selectedReason?.let {
                    // The flag is cleared before the dialog is shown, so a later invalidate with
                    // the same state does not open a second comment dialog.
                    viewModel.hideCommentDialog()
                    showCommentDialog(it, state.jobType)
                }
            }
        }
    }
}
