package pelmerel.android.view.picker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Pads the first and the last item so that they can be scrolled to the center of the list.
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets top space. The last item gets bottom space only when there are at
        // least two items, so a single item gets just the top.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.set(0, spacing, 0, 0)
        if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1 && parent.adapter!!.itemCount > 1)
            outRect.set(0, 0, 0, spacing)
    }
}
