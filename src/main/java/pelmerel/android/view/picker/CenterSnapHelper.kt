/*
 * Snaps a RecyclerView to the child whose reference point lies closest to the middle of the list,
 * replacing how LinearSnapHelper chooses that child. The public findSnapView picks an
 * OrientationHelper for the scrolling axis, and the private overload scans the attached children,
 * comparing each one's point from distanceToCenter with the list center. The helpers are built
 * lazily and cached per axis. The padding given to the constructor decides which children are too
 * large to be measured by their midpoint.
 */
package pelmerel.android.view.picker

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CenterSnapHelper(private val padding: Int) : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Vertical scrolling is checked first, so a manager that scrolls both ways is treated as
     * vertical; one that scrolls neither way throws instead of returning null.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            findSnapView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            findSnapView(layoutManager, getHorizontalHelper(layoutManager))
        }
        else throw IllegalStateException("LayoutManager needs to be scrollable")
    }

    private fun findSnapView(layoutManager: RecyclerView.LayoutManager,
                             helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        // With no attached children there is nothing to snap to, and null tells the snap helper
        // not to move.
        if (childCount == 0) {
            return null
        }
        // With clipToPadding the center is the middle of the space inside the padding, e.g.
        // startAfterPadding 10 and totalSpace 400 give 210; otherwise it is half the end
        // coordinate.
        val center = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        // The strict comparison below keeps the earlier child on a tie, so of two equally distant
        // children the lower child index wins.
        var absDistance = Int.MAX_VALUE
        var closestChild: View? = null
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            // Index 0 is the first attached child, which is the first visible one and not
            // necessarily adapter position 0.
            val childCenter = distanceToCenter(child, helper, i == 0)
            val distance = abs(childCenter - center)
            if (distance < absDistance) {
                absDistance = distance
                closestChild = child
            }
        }
        return closestChild
    }

    /**
     * The helper built from the first manager passed in is kept and returned on every later call.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }


    // Point of the child that is compared with the center of the list;
    // children larger than the padding are shifted by it.
    private fun distanceToCenter(targetView: View, helper: OrientationHelper,
                                 isFirstItem: Boolean): Int {
        // Size along the scroll axis including decoration offsets, so the first and last items
        // include any spacing added by an item decoration.
        val viewEnd = helper.getDecoratedMeasurement(targetView)
        val anchorEnd = padding
        // True when the child is larger than the padding along the scroll axis.
        val totalHeight = viewEnd > anchorEnd

        val childStart: Int
        val childEnd: Int
        // For an oversized first child the two terms add up to its decorated end, e.g. start 0,
        // size 500, padding 200 gives 200 + 300 = 500.
        if (isFirstItem && totalHeight) {
            childStart = helper.getDecoratedStart(targetView) + anchorEnd
            childEnd = viewEnd - anchorEnd
        } else if (totalHeight) {
            childStart = helper.getDecoratedStart(targetView) + (viewEnd - anchorEnd) - 20
            childEnd =  0
        } else {
            childStart = helper.getDecoratedStart(targetView)
            childEnd = helper.getDecoratedMeasurement(targetView) / 2
        }
        return childStart + childEnd
    }
}
