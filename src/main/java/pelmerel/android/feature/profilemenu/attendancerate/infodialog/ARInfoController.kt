/*
 * Builds the three rows of the attendance-rate info dialog from one AttendanceRate: evaluation
 * period, completed shifts and cancellations, shown in the order they are added. Only the first
 * row depends on the data; the other two use fixed string resources.
 */
package pelmerel.android.feature.profilemenu.attendancerate.infodialog

import android.content.Context
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.InfoDialogItemBindingModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class ARInfoController(context: Context) : ContextAwareTypedEpoxyController<AttendanceRate>(context) {
    /**
     * Runs with the value passed to setData, and each run rebuilds all three rows. The fixed
     * idText values let unchanged rows be matched across rebuilds.
     */
    override fun buildModels(attendanceRate: AttendanceRate) {

        // evaluationDays fills the text's format argument, so with evaluationDays = 30 the shown
        // text carries 30 as its day count.
        InfoDialogItemBindingModel()
            .idText("evaluation_period_section")
            .iconRes(DrawableResources.info_icon_evaluation_days)
            .titleRes(ProfileMenuStrings.info_dialog_evaluation_period_title)
            .infoText(context.getString(ProfileMenuStrings.info_dialog_evaluation_period_text, attendanceRate.evaluationDays))
            .also { add(it) }

        InfoDialogItemBindingModel()
            .idText("completed_shifts")
            .iconRes(DrawableResources.info_icon_completed_shift)
            .titleRes(ProfileMenuStrings.info_dialog_completed_shifts_title)
            .infoRes(ProfileMenuStrings.info_dialog_completed_shifts_text)
            .also { add(it) }

        InfoDialogItemBindingModel()
            .idText("cancelled_section")
            .iconRes(DrawableResources.info_icon_cancelled_shift)
            .titleRes(ProfileMenuStrings.info_dialog_cancellation_title)
            .infoRes(ProfileMenuStrings.info_dialog_cancellation_text)
            .also { add(it) }

    }


}
