/*
 * Shows the category filters as a titled row of chips, one for each entry of categoryFiltersByKey,
 * each checked when its category is in selectedCategorySet. Every bind rebuilds the chips from the
 * current FiltersViewState and attaches the header behavior from GenericFilterHeaderModel using
 * the categories collapsed flag. A chip tap does not change any state here. It sends
 * CategorySelectionChanged through eventCallback, and the updated selection arrives with the next
 * bind.
 */
package pelmerel.android.feature.offerfilter.filters.epoxyviewmodels

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.filters.FilterEvent
import pelmerel.android.feature.offerfilter.filters.epoxyviewholders.FilterViewHolder
import pelmerel.android.feature.offerfilter.filters.utils.createChip
import pelmerel.android.model.service.offerfilter.Filter

@EpoxyModelClass
abstract class CategoryFilterEpoxyModel : GenericFilterHeaderModel() {
    override fun bind(viewHolder: FilterViewHolder) {
        super.bind(viewHolder)
        with(viewHolder) {
            bindCategoryChips(this)
            // The header receives item.categoriesCollapsed together with
            // FilterEvent.LocationEvent.LocationPermissionGranted, exactly as passed here.
            bindHeaderClick(
                this,
                GenericFilterHeaderType(
                    item.categoriesCollapsed,
                    FilterEvent.LocationEvent.LocationPermissionGranted
                )
            )
        }
    }

    private fun bindCategoryChips(viewHolder: FilterViewHolder) {
        with(viewHolder) {
            // Clearing first keeps a recycled holder from showing chips from an earlier bind next
            // to the new ones.
            chipGroup.removeAllViews()
            val state = item
            title.text = title.context.getText(R.string.filters_category_title)
            state.categoryFiltersByKey().forEach { entry ->
                val key = entry.key
                val value = entry.value
                // The map key goes to createChip along with the label; a null displayName becomes
                // an empty label.
                val chip = inflater.createChip(
                    R.layout.view_holder_filter_chip,
                    chipGroup,
                    value.displayName.orEmpty(),
                    View.OnClickListener { onCategoryChipClicked(this@CategoryFilterEpoxyModel, value, it) },
                    key,
                    item.selectedCategorySet.contains(value)
                )
                chipGroup.addView(chip)
            }
        }
    }

    private fun onCategoryChipClicked(
        model: CategoryFilterEpoxyModel,
        categoryFilter: Filter.CategoryFilter,
        it: View
    ) = with(model) {
        // Sends the tapped filter itself; the receiver of the event decides whether it is added or
        // removed.
        eventCallback.onEvent(FilterEvent.CategorySelectionChanged(categoryFilter))
    }
}
