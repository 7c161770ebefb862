/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger: a press
 * highlights the span's range, a release fires it, and a touch outside any span clears the
 * selection.
 */
package pelmerel.android.view.custom

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class ClickableSpanTouchListener(private val spannable: Spannable) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action

        if (v is TextView) {
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Converts the touch point into layout coordinates: x = 50 with 16 left padding
                // and no scroll gives 34.
                x -= v.totalPaddingLeft
                y -= v.totalPaddingTop
                x += v.scrollX
                y += v.scrollY
                val layout: Layout = v.getLayout()
                val line: Int = layout.getLineForVertical(y)
                val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                val link: Array<ClickableSpan> = spannable.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    when (action) {
                        // Only the first span found at the touched offset is selected or clicked.
                        MotionEvent.ACTION_UP -> link[0].onClick(v)
                        MotionEvent.ACTION_DOWN -> Selection.setSelection(spannable, spannable.getSpanStart(link[0]), spannable.getSpanEnd(link[0]))
                    }
                    return true
                } else {
                    Selection.removeSelection(spannable)
                }
            }
        }
        // Returning false lets the view handle moves, cancels and touches on non-TextViews as
        // usual.
        return false
    }
}
