/*
 * Builds a Material Chip from a layout resource, fills it from a ChipData and gives each chip a
 * fresh id from a shared counter.
 */
package pelmerel.android.view.chip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.view.DividerResIds
import pelmerel.android.view.textutils.setChipFont

fun LayoutInflater.inflateChip(
    layoutId: Int,
    viewGroup: ViewGroup,
    listener: View.OnClickListener,
    chipConfigurationData: ChipData
): Chip {
    val chipInflate = this.inflate(layoutId, viewGroup, false)
    // The cast fails if the layout's root view is not a Chip; the chip is not attached, so the
    // caller must add it.
    val chip = chipInflate as Chip
    chip.isChecked = chipConfigurationData.isSelected
    chip.isCheckable = chipConfigurationData.isCheckable()
    chip.chipIcon = chipConfigurationData.icon
    chip.chipIconTint = ContextCompat.getColorStateList(viewGroup.context, chipConfigurationData.iconTint)
    chip.tag = chipConfigurationData.tag
    chip.text = chipConfigurationData.text
    chip.isChipIconVisible = true
    chip.isFocusable = true
    chip.isClickable = true
    // The counter starts at 0 and addAndGet returns the new value, so the first chip gets id 1 and
    // the next gets 2.
    chip.id = nextChipId.addAndGet(1)
    chip.setChipFont(DividerResIds.dividerRes)
    chip.setOnClickListener(listener)
    return chip
}

private val nextChipId = AtomicInteger(0)
