/*
 * Builds a Material Chip from a layout for a filter chip group, setting its state, tag, font and
 * click listener and giving it a fresh view id. The caller adds the chip to the group.
 */
package pelmerel.android.feature.offerfilter.filters.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.chip.Chip
import pelmerel.android.feature.offerfilter.ColorIds
import pelmerel.android.view.textutils.setChipFont
import java.util.concurrent.atomic.AtomicInteger

// Source of view ids for chips created at runtime
private val idCounter = AtomicInteger(0)

fun LayoutInflater.createChip(
    @LayoutRes layoutId: Int,
    viewGroup: ViewGroup,
    text: String,
    listener: View.OnClickListener,
    tag: String,
    isSelected: Boolean,
    checkable: Boolean = true
): Chip {
    // attachToRoot is false, so the caller adds the chip itself. The layout's root must be a Chip,
    // or the cast throws.
    val chip = inflate(layoutId, viewGroup, false) as Chip
    chip.apply {
        isChecked = isSelected
        this.tag = tag
        this.text = text
        isCheckable = checkable
        isFocusable = true
        isClickable = true
        // Ids count up from 1 and are shared by every chip made here in the process, so no two of
        // them get the same id.
        id = idCounter.addAndGet(1)
    }
    chip.also { it.setChipFont(ColorIds.colorId) }.setOnClickListener(listener)
    return chip
}
