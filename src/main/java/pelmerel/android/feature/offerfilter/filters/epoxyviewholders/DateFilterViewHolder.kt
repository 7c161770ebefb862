/*
 * Caches the date filter row's chip group, its today, tomorrow and custom date chips, and its
 * collapse button, so that DateFilterEpoxyModel can bind them without repeated view lookups.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewholders

import android.view.View
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import pelmerel.android.feature.offerfilter.R

class DateFilterViewHolder : EpoxyHolder() {

    lateinit var chipGroup: ChipGroup
    lateinit var chipToday: Chip
    lateinit var chipTomorrow: Chip
    lateinit var chipPickDate: Chip
    lateinit var collapseIcon: ImageButton

    /**
     * Epoxy calls this when the holder is created; until then every field is uninitialized, and
     * each id must exist in the row layout.
     */
    override fun bindView(itemView: View) {
        chipGroup = itemView.findViewById(R.id.dateFilterGroup)
        chipToday = itemView.findViewById(R.id.today)
        chipTomorrow = itemView.findViewById(R.id.tomorrow)
        chipPickDate = itemView.findViewById(R.id.datePicker)
        collapseIcon = itemView.findViewById(R.id.collapse_icon)
    }
}
