/*
 * Holds one chip's text, tag, icon, icon tint resource, selection state and whether it can be
 * checked.
 */
package pelmerel.android.view.chip

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

data class ChipData(
    val text: String,
    val tag: String,
    val icon: Drawable?,
    @ColorRes
    val iconTint: Int,
    val isSelected: Boolean,
    private val checkable: Boolean = true
) {
    fun isCheckable(): Boolean = checkable
}
