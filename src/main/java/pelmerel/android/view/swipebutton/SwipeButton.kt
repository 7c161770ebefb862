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
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> translationX = (event.x - downX).coerceIn(0f, width.toFloat())
            MotionEvent.ACTION_UP -> {
                translationX = 0f
                if (event.x - downX >= width * COMPLETE_FRACTION) {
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
