/*
 * Resizes a bottom sheet dialog's sheet view to a share of the display height and sets its
 * behavior state, which is expanded by default. Other kinds of dialog are left unchanged, and
 * errors are only logged.
 */
package pelmerel.android.androidcommon.util

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

fun Dialog.applyBottomSheetHeight(bottomSheetHeight: BottomSheetHeight, state: Int = BottomSheetBehavior.STATE_EXPANDED) {
    try {
        val d = this as? BottomSheetDialog
        val bottomSheet: View? = d?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            // Multiplying before dividing keeps integer precision: a 2000 px display at 90 percent
            // gives 1800.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels * bottomSheetHeight.percentage / 100
            it.layoutParams = layoutParams

            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = state
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
