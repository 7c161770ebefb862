/*
 * Location section of the filter list. It binds the shared collapsible header and fills the chip
 * group with one chip that shows either the chosen city and radius or a not-set text. Tapping the
 * header icon sends LocationEnabled through the callback, and tapping the chip sends ApplyFilters.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.filters.FilterEvent
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.FilterViewHolder
import pelmerel.android.feature.offerfilter.filters.utils.createChip

@EpoxyModelClass
abstract class LocationFilterModel : GenericFilterHeaderModel() {

    companion object {
        private const val LOCATION_FILTER_CHIP_TAG = "location_filter_chip"
    }

    override fun bind(holder: FilterViewHolder) {
        super.bind(holder)
        bindHeaderClick(
            holder,
            GenericFilterHeaderType(item.locationCollapsed, FilterEvent.LocationEvent.LocationEnabled)
        )
        addLocationChip(holder)
    }

    private fun addLocationChip(holder: FilterViewHolder) {
        // Clears the group again after super.bind, so repeated binding never leaves more than this
        // single chip.
        holder.chipGroup.removeAllViews()
        holder.title.text = holder.title.context.getString(
            R.string.filters_location_title
        )
        // The same hasSelectedLocation check picks the text here and sets isSelected below, so the
        // chip's look and its label always agree.
        val chipText = if (item.hasSelectedLocation()) {
            holder.title.context.getString(
                R.string.filters_location_with_radius,
                item.selectedLocationFilter?.city,
                item.selectedLocationFilter?.radiusInKm
            )
        } else {
            holder.title.context.getString(
                R.string.filters_location_not_set
            )
        }
        // Because checkable is false, a tap doesn't toggle the checked state, and the selected
        // look comes only from isSelected.
        val chip = inflater.createChip(
            layoutId = R.layout.view_holder_filter_chip,
            viewGroup = holder.chipGroup,
            text = chipText,
            listener = ::onLocationChipClick,
            tag = LOCATION_FILTER_CHIP_TAG,
            isSelected = item.hasSelectedLocation(),
            checkable = false
        )
        holder.chipGroup.addView(chip)
    }

    private fun onLocationChipClick(view: View) {
        eventCallback.onEvent(FilterEvent.ApplyFilters)
    }
}
