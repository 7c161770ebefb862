/*
 * Caches the chip group, title and collapse button of a generic filter row; the category and
 * company models rebuild the chips and set the title on each bind.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewholders

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.chip.ChipGroup
import pelmerel.android.feature.offerfilter.R

open class FilterViewHolder : EpoxyHolder() {

    lateinit var chipGroup: ChipGroup
    lateinit var title: TextView
    lateinit var collapseIcon: ImageButton

    /**
     * The fields are usable only after Epoxy calls this for a newly created holder.
     */
    override fun bindView(itemView: View) {
        chipGroup = itemView.findViewById(R.id.filterGroup)
        title = itemView.findViewById(R.id.title)
        collapseIcon = itemView.findViewById(R.id.collapse_icon)
    }
}
