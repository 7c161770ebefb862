/*
 * Shows the dialog or bottom sheet for each DialogArgs case on the given FragmentManager. Cases
 * that carry no data use a plain factory. JobDecline and SimilarShiftsBottomSheet pack their route
 * fields into a Parcelable under Mavericks.KEY_ARG, which Mavericks fragments read as their
 * arguments. ShiftSummaryBottomSheet passes its fields to its own factory. Every dialog is shown
 * with a null tag, so none can be found later by tag, and showing the same route twice creates two
 * instances.
 */
package pelmerel.android.app.data.navigator

import javax.inject.Inject
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.Mavericks
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.dialog.JobDeclineArgs
import pelmerel.android.arch.navigation.dialog.SimilarShiftBottomSheetArgs
import pelmerel.android.feature.detail.shiftsummary.ShiftSummaryDialog
import pelmerel.android.feature.detail.similarshifts.SimilarShiftsDialogFragment
import pelmerel.android.feature.documentmanager.workpermit.filepicker.WorkPermitFilePickerSheet
import pelmerel.android.feature.offerdecline.OfferDeclineDialog
import pelmerel.android.lib.filepicker.documentpicker.FilePickerDialogFragment
import pelmerel.android.lib.filepicker.imagepicker.ImagePickerDialogFragment

class DialogRouteNavigator @Inject constructor() : DialogNavigator {
    override fun show(fragmentManager: FragmentManager, route: DialogArgs) {
        when (route) {
            is DialogArgs.Hidden -> {
                // Hidden shows the document file picker, Empty the image picker and Dismissed the
                // work-permit picker. None of the three gets arguments.
                FilePickerDialogFragment.newInstance().show(fragmentManager, null)
            }
            is DialogArgs.Empty -> {
                ImagePickerDialogFragment.newInstance().show(fragmentManager, null)
            }
            is DialogArgs.Dismissed -> {
                WorkPermitFilePickerSheet.newInstance().show(fragmentManager, null)
            }
            is DialogArgs.JobDecline -> {
                val args = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, JobDeclineArgs(
                        route.jobId,
                        route.comingFrom.toString(),
                        route.jobType?.key ?: ""
                    ))
                }
                // Arguments are set before show, so the dialog has them when it is created.
                val offerDeclineDialog = OfferDeclineDialog().apply {
                    arguments = args
                }
                offerDeclineDialog.show(fragmentManager, null)
            }
            is DialogArgs.SimilarShiftsBottomSheet -> {
                // newInstance builds the fragment without arguments. The Mavericks bundle is
                // attached afterwards but still before show.
                val dialogFragment = SimilarShiftsDialogFragment.newInstance()
                val arguments = SimilarShiftBottomSheetArgs(route.mainShift, route.similarShifts)

                val bundle = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, arguments)
                }

                dialogFragment.arguments = bundle
                dialogFragment.show(fragmentManager, null)
            }
            is DialogArgs.ShiftSummaryBottomSheet -> {
                // This sheet takes its data through its own newInstance parameters and does not
                // use KEY_ARG here.
                ShiftSummaryDialog.newInstance(
                    jobs = route.shifts,
                    location = route.location,
                    hasMilderMessageCancellationBox = route.hasMilderMessageCancellationBox
                ).show(fragmentManager, null)
            }
        }
    }
}
