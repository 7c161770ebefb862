/*
 * Builds the rows of the cancellation success dialog as Epoxy models, choosing one of three
 * layouts from the CancellationType passed to setData. Every button or link forwards a
 * CancellationAction to the callback given at construction. The controller never closes anything
 * itself, so dismissing is left to that callback. The general and submitted layouts have the same
 * shape: icon, title, body, spacer and one close button. The sick-note layout drops the spacer and
 * adds a submit button and a linked text.
 */
package pelmerel.android.lib.dialogs.cancellation_dialog

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.lib.dialogs.DialogDimensions
import pelmerel.android.lib.dialogs.DialogDrawables
import pelmerel.android.lib.dialogs.DialogResources
import pelmerel.android.lib.dialogs.RoundedSuccessDialogPrimaryButtonModel
import pelmerel.android.lib.dialogs.RoundedSuccessDialogSecondaryButtonModel
import pelmerel.android.lib.dialogs.SuccessDescriptionTextModel
import pelmerel.android.lib.dialogs.SuccessIconModel
import pelmerel.android.lib.dialogs.LinkifiedTextModel
import pelmerel.android.lib.dialogs.TitleModel
import pelmerel.android.view.SpaceDividerBindingModel

class JobCancellationSuccessController(
    private val actions: (CancellationAction) -> Unit
) : TypedEpoxyController<CancellationType>() {

    /**
     * Used for cancellations for other reasons; its only action is CLOSE, from the single primary
     * button.
     */
    private fun buildGeneralDialog() {

        SuccessIconModel()
            .setText("success-dialog-general-icon")
            .setDrawableRes(DialogDrawables.dialogBackground)
            .addTo(this)

        TitleModel()
            .setText("sucess-dialog-general-title")
            .setTitleRes(DialogResources.successTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .setText("success-dialog-general-body")
            .setTextRes(DialogResources.generalBody)
            .addTo(this)

        SpaceDividerBindingModel()
            .setKey("success-dialog-general-space")
            .setHeightRes(DialogDimensions.dialogMargin)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .setText("success-dialog-general-primary_button")
            .setTextRes(DialogResources.primaryButton)
            .setClickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)
    }

    /**
     * Used for sick-reason cancellations. This is the only layout with more than one action:
     * CLOSE, SUBMIT and LINK_OPENED. It has no spacer row before the buttons.
     */
    private fun buildSickNoteDialog() {

        SuccessIconModel()
            .setText("success-dialog-sicknote-icon")
            .setDrawableRes(DialogDrawables.dialogBackground)
            .addTo(this)

        TitleModel()
            .setText("success-dialog-sicknote-title")
            .setTitleRes(DialogResources.successTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .setText("success-dialog-sicknote-body")
            .setTextRes(DialogResources.sickNoteBody)
            .setDismissible(true)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .setText("success-dialog-sicknote-primary-button")
            .setTextRes(DialogResources.sickNotePrimaryButton)
            .setClickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)

        RoundedSuccessDialogSecondaryButtonModel()
            .setText("success-dialog-sicknote-secondary-button")
            .setTextRes(DialogResources.sickNoteSecondaryButton)
            .setClickListener { actions(CancellationAction.SUBMIT) }
            .addTo(this)

        // The linked text sits below both buttons and reports LINK_OPENED through the same
        // callback as the buttons.
        LinkifiedTextModel()
            .setText("success-dialog-linkified_text")
            .setLinkifiedTextRes(DialogResources.linkifiedText)
            .setClickListener { actions(CancellationAction.LINK_OPENED) }
            .addTo(this)
    }

    /**
     * Same strings and row order as buildGeneralDialog, but with the dialogIcon drawable and the
     * submitted title and body. Only one builder runs per buildModels pass, so the shared strings
     * never meet in one model list.
     */
    private fun buildSickNoteSubmittedDialog() {

        SuccessIconModel()
            .setText("success-dialog-general-icon")
            .setDrawableRes(DialogDrawables.dialogIcon)
            .addTo(this)

        TitleModel()
            .setText("sucess-dialog-general-title")
            .setTitleRes(DialogResources.submittedTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .setText("success-dialog-general-body")
            .setTextRes(DialogResources.submittedBody)
            .addTo(this)

        SpaceDividerBindingModel()
            .setKey("success-dialog-general-space")
            .setHeightRes(DialogDimensions.dialogMargin)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .setText("success-dialog-general-primary_button")
            .setTextRes(DialogResources.primaryButton)
            .setClickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)
    }

    /**
     * Called by Epoxy after setData. For example, setData(SICK_NOTE_SUBMITTED) yields five rows:
     * icon, title, body, spacer and one CLOSE button.
     */
    override fun buildModels(data: CancellationType) {
        when (data) {
            CancellationType.CANCEL_FOR_SICK_REASONS -> buildSickNoteDialog()
            CancellationType.CANCEL_FOR_OTHER_REASONS -> buildGeneralDialog()
            CancellationType.SICK_NOTE_SUBMITTED -> buildSickNoteSubmittedDialog()
        }
    }
}
