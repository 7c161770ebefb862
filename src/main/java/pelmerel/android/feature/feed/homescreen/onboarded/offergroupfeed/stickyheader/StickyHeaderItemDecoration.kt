/*
 * Each draw pass finds the adapter position of the top child, walks back to the nearest header
 * model and draws that header over the list. The header view comes from a holder that this
 * decoration creates and binds through the Epoxy adapter, outside the list's own recycling.
 * headerHolder and headerPosition keep that holder between frames, so it is rebound only when the
 * position or the view type changes.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * Keeps the header of the section at the top of the list drawn over it: the last model of
 * [headerModelClass] at or above the first visible row is bound into its own view and drawn at the
 * top, pushed up by the next header as that one scrolls in.
 */
class StickyHeaderItemDecoration(
    private val epoxyController: EpoxyController,
    private val headerModelClass: Class<out EpoxyModel<*>>
) : RecyclerView.ItemDecoration() {

    /**
     * The holder of the drawn header and the position it was last bound to; the position is
     * NO_POSITION until the first bind.
     */
    private var headerHolder: EpoxyViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A child that is being removed or animated can lack an adapter position, and no header is
        // drawn in that frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        val position = headerPositionFor(topPosition)
        if (position == RecyclerView.NO_POSITION) return
        val header = headerView(parent, position)

        // The next header, once it reaches the bottom of the drawn one, pushes it out of the top.
        val nextHeader = childBelow(parent, header.bottom)
        // The header is laid out at y 0, so its bottom equals its height. Example: a height of 100
        // with the next header's top at 60 gives an offset of -40, which draws the old header 40
        // pixels higher. A top of 120 gives 20, and the cap below turns that into 0.
        val offset = if (nextHeader != null && isHeader(parent.getChildAdapterPosition(nextHeader))) {
            nextHeader.top - header.height
        } else {
            0
        }
        canvas.save()
        canvas.translate(0f, offset.coerceAtMost(0).toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerPositionFor(position: Int): Int {
        var current = position
        // This is a linear walk back from the top row, repeated every frame. A first row that sits
        // above any header yields NO_POSITION.
        while (current >= 0) {
            if (isHeader(current)) return current
            current--
        }
        return RecyclerView.NO_POSITION
    }

    private fun isHeader(position: Int): Boolean {
        val adapter = epoxyController.adapter
        // Guards against out-of-range input, including NO_POSITION from a child with no adapter
        // position.
        if (position < 0 || position >= adapter.itemCount) return false
        return headerModelClass.isInstance(adapter.getModelAtPosition(position))
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val adapter = epoxyController.adapter
        val viewType = adapter.getItemViewType(position)
        // A cached holder is reused only for the same view type; otherwise a fresh one is created
        // and the old one is dropped.
        val holder = headerHolder?.takeIf { it.itemViewType == viewType } ?: adapter.onCreateViewHolder(parent, viewType)
        if (holder !== headerHolder || headerPosition != position) {
            adapter.onBindViewHolder(holder, position)
            headerHolder = holder
            headerPosition = position
        }
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private fun childBelow(parent: RecyclerView, y: Int): View? {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child.bottom > y && child.top <= y) return child
        }
        return null
    }
}
