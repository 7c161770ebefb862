package pelmerel.android.view.custom.viewpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child (a pager inside a pager or a scroll view): while the child
 * can still scroll in the direction of the drag, the parents are kept from taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // A horizontal drag stays with the child only while it can scroll that way.
                        val keep = dx.absoluteValue > dy.absoluteValue &&
                            child.canScrollHorizontally(if (dx > 0) -1 else 1)
                        parent.requestDisallowInterceptTouchEvent(keep)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
