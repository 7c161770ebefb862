/*
 * Gives every RecyclerView item the same horizontal gap on both sides, read once from a dimension
 * resource, so neighbours end up twice that value apart.
 */
package pelmerel.android.feature.intro.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns a float pixel value, and toInt truncates it, so 12.7 becomes 12.
     */
    private val spacingPx =
        context.getResources().getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacingPx
        outRect.right = spacingPx
    }
}
