package pelmerel.android.view.swipebutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A confirm control that fires only when the user drags across most of its width, so a tap
 * cannot confirm by accident. The text follows the finger while it drags.
 */
class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onSwiped: (() -> Unit)? = null
    private var downX = 0f

    fun setOnSwipedListener(listener: () -> Unit) {
        onSwiped = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // event.x is taken after the button's own translation; adding it back follows the finger on the screen.
        val fingerX = event.x + translationX
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = fingerX
                return true
            }
            MotionEvent.ACTION_MOVE -> translationX = (fingerX - downX).coerceIn(0f, width.toFloat())
            MotionEvent.ACTION_UP -> {
                translationX = 0f
                if (fingerX - downX >= width * COMPLETE_FRACTION) {
                    performClick()
                    onSwiped?.invoke()
                }
            }
            MotionEvent.ACTION_CANCEL -> translationX = 0f
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val COMPLETE_FRACTION = 0.7f
    }
}
