/*
 * Lists bottom sheet heights as percentages of the display height.
 */
package pelmerel.android.androidcommon.util

/*
USAGE:

    dialog.setOnShowListener {
        dialog.applyBottomSheetHeight(BottomSheetHeight.FULL)
    }

 */
enum class BottomSheetHeight(val percentage: Int) {
    FULL(100),
    ALMOST_FULL(90)
}
