package pelmerel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

class ZJEpoxyRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : EpoxyRecyclerView(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // This is read before super, which on a down event can move a settling list into dragging.
        val isIdle = scrollState == SCROLL_STATE_SETTLING
        val result = super.onInterceptTouchEvent(event)

        // A touch down while settling lets the parent intercept again and
        // stops the scroll when the list sits at either vertical edge.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && isIdle) {
            // This undoes the parent block that super sets when it catches a fling.
            parent.requestDisallowInterceptTouchEvent(false)
            if (!canScrollVertically(-1) || !canScrollVertically(1)) {
                stopScroll()
                return false
            }
        }
        return result
    }

    /** Jumps back to the first item. */
    fun scrollToTop() = scrollToPosition(0)
}
