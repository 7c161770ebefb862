/*
 * Base Epoxy model for a collapsible filter section, with a header whose icon shows or hides a
 * chip group below it. Subclasses call super.bind, which empties the chip group, then call
 * bindHeaderClick and add their own chips. unbind puts the holder back in its collapsed look so
 * that a recycled holder starts out clean.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.filters.FilterEvent
import pelmerel.android.feature.offerfilter.filters.FiltersController
import pelmerel.android.feature.offerfilter.filters.FiltersViewState
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.FilterViewHolder

abstract class GenericFilterHeaderModel : EpoxyModelWithHolder<FilterViewHolder>() {

    @EpoxyAttribute
    lateinit var item: FiltersViewState

    /**
     * DoNotHash keeps the inflater and the callback out of the model's hash, so a new instance of
     * either doesn't count as a change when Epoxy diffs models; a change to item can.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var inflater: LayoutInflater

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var eventCallback: FiltersController.EventCallback

    override fun createNewHolder(parent: ViewParent): FilterViewHolder {
        return FilterViewHolder()
    }

    override fun getDefaultLayout(): Int = R.layout.view_holder_filter_header_section

    override fun bind(holder: FilterViewHolder) {
        super.bind(holder)
        holder.chipGroup.removeAllViews()
    }

    override fun unbind(holder: FilterViewHolder) {
        super.unbind(holder)
        // A recycled holder starts collapsed again, as a new one does, before another header takes it.
        holder.chipGroup.visibility = View.GONE
        holder.collapseIcon.setImageResource(R.drawable.ic_filter_expand)
    }

    /**
     * The icon is picked from the headerType.isCollapsed value captured at bind time. The chip
     * group's visibility flips from its current value on each tap. The event is sent after both
     * view changes, once per tap.
     */
    fun bindHeaderClick(holder: FilterViewHolder, headerType: GenericFilterHeaderType) {
        holder.collapseIcon.setOnClickListener {
            val iconResId =
                if (headerType.isCollapsed) R.drawable.ic_filter_expand else R.drawable.ic_filter_collapse
            holder.collapseIcon.setImageResource(iconResId)
            holder.chipGroup
                .apply {
                    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
                }
            eventCallback.onEvent(headerType.event)
        }
    }

    /**
     * Pairs the collapsed flag read from the view state with the event sent when the header icon
     * is tapped.
     */
    data class GenericFilterHeaderType(
        val isCollapsed: Boolean,
        val event: FilterEvent
    )
}
