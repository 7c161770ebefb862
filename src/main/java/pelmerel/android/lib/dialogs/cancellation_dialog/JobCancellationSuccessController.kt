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

/**
 * Renders one of three success dialogs for a CancellationType. Every button reports its choice
 * through actions rather than handling it here.
 */
class JobCancellationSuccessController(
    private val actions: (CancellationAction) -> Unit
) : TypedEpoxyController<CancellationType>() {

    /**
     * Models are added top to bottom in display order: icon, title, body, spacer, close button.
     */
    private fun buildGeneralDialog() {

        SuccessIconModel()
            .key("success-dialog-general-icon")
            .drawableRes(DialogDrawables.dialogBackground)
            .addTo(this)

        TitleModel()
            .text("sucess-dialog-general-title")
            .titleRes(DialogResources.successTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .text("success-dialog-general-body")
            .textRes(DialogResources.generalBody)
            .addTo(this)

        SpaceDividerBindingModel()
            .key("success-dialog-general-space")
            .heightRes(DialogDimensions.dialogMargin)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .text("success-dialog-general-primary_button")
            .textRes(DialogResources.primaryButton)
            .clickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)
    }

    /**
     * Unlike the other two dialogs, this one has no spacer. It offers two buttons plus a link,
     * each mapped to its own CancellationAction.
     */
    private fun buildSickNoteDialog() {

        SuccessIconModel()
            .key("success-dialog-sicknote-icon")
            .drawableRes(DialogDrawables.dialogBackground)
            .addTo(this)

        TitleModel()
            .text("success-dialog-sicknote-title")
            .titleRes(DialogResources.successTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .text("success-dialog-sicknote-body")
            .textRes(DialogResources.sickNoteBody)
            .dismissible(true)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .text("success-dialog-sicknote-primary-button")
            .textRes(DialogResources.sickNotePrimaryButton)
            .clickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)

        RoundedSuccessDialogSecondaryButtonModel()
            .text("success-dialog-sicknote-secondary-button")
            .textRes(DialogResources.sickNoteSecondaryButton)
            .clickListener { actions(CancellationAction.SUBMIT) }
            .addTo(this)

        LinkifiedTextModel()
            .text("success-dialog-linkified_text")
            .linkifiedTextRes(DialogResources.linkifiedText)
            .clickListener{ actions(CancellationAction.LINK_OPENED) }
            .addTo(this)
    }

    /**
     * Reuses the general dialog's keys. Only one dialog is built per setData, so the keys stay
     * unique within a build.
     */
    private fun buildSickNoteSubmittedDialog() {

        // Uses dialogIcon where the other two dialogs use dialogBackground.
        SuccessIconModel()
            .key("success-dialog-general-icon")
            .drawableRes(DialogDrawables.dialogIcon)
            .addTo(this)

        TitleModel()
            .text("sucess-dialog-general-title")
            .titleRes(DialogResources.submittedTitle)
            .addTo(this)

        SuccessDescriptionTextModel()
            .text("success-dialog-general-body")
            .textRes(DialogResources.submittedBody)
            .addTo(this)

        SpaceDividerBindingModel()
            .key("success-dialog-general-space")
            .heightRes(DialogDimensions.dialogMargin)
            .addTo(this)

        RoundedSuccessDialogPrimaryButtonModel()
            .text("success-dialog-general-primary_button")
            .textRes(DialogResources.primaryButton)
            .clickListener { actions(CancellationAction.CLOSE) }
            .addTo(this)
    }

    /**
     * Each CancellationType has its own branch, so a new type needs its own builder here.
     */
    override fun buildModels(data: CancellationType) {
        when (data) {
            CancellationType.CANCEL_FOR_SICK_REASONS -> buildSickNoteDialog()
            CancellationType.CANCEL_FOR_OTHER_REASONS -> buildGeneralDialog()
            CancellationType.SICK_NOTE_SUBMITTED -> buildSickNoteSubmittedDialog()
        }
    }
}
