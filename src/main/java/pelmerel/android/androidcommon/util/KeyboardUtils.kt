/*
 * Hides and shows the soft keyboard and watches whether it is open. A listener added by
 * addKeyboardVisibilityListener stays on the root's view tree until it is passed back to
 * removeKeyboardVisibilityListener.
 */
package pelmerel.android.androidcommon.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed for the window holding this view, so any view in that window will
        // do.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Another name for hideKeyboard.
     */
    @JvmStatic
    fun hide(view: View) = hideKeyboard(view)

    @JvmStatic
    fun showKeyboard(view: View) {
        // The view takes focus first, because the input method only opens for a focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Reports each change of keyboard visibility: the keyboard counts as shown while it covers
     * more than a quarter of the root's height.
     */
    @JvmStatic
    fun addKeyboardVisibilityListener(root: View, onChange: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
        // This starts as null, so the first layout pass always reports a state. After that, only
        // changes are reported.
        var wasVisible: Boolean? = null
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            root.getWindowVisibleDisplayFrame(visibleFrame)
            val height = root.rootView.height
            // For example, with a root height of 2000 and a visible bottom of 1400, the 600
            // covered is more than 500, so the keyboard counts as shown.
            val visible = height - visibleFrame.bottom > height / 4
            if (visible != wasVisible) {
                wasVisible = visible
                onChange(visible)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The caller keeps this listener so it can be removed later. Otherwise it stays attached
        // and holds the root and the callback.
        return listener
    }

    @JvmStatic
    fun removeKeyboardVisibilityListener(root: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
