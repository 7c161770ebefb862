/*
 * Shows the company filters as a titled row of chips, one for each entry of companyFiltersByUuid,
 * each checked when its company is in selectedCompanySet. Every bind rebuilds the chips from the
 * current FiltersViewState and attaches the shared header behavior using the companies collapsed
 * flag. A tap sends CompanySelectionChanged through eventCallback and changes nothing locally, so
 * the chip states shown follow whatever state is bound next.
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
abstract class CompanyFilterEpoxyModel : GenericFilterHeaderModel() {

    override fun bind(viewHolder: FilterViewHolder) {
        super.bind(viewHolder)
        with(viewHolder) {
            bindCompanyChips(this)
            // The header receives item.companiesCollapsed together with
            // FilterEvent.LocationEvent.LocationDisabled, exactly as passed here.
            bindHeaderClick(
                this,
                GenericFilterHeaderType(
                    item.companiesCollapsed,
                    FilterEvent.LocationEvent.LocationDisabled
                )
            )
        }
    }

    private fun bindCompanyChips(viewHolder: FilterViewHolder) {
        with(viewHolder) {
            // Clearing first keeps a recycled holder from keeping chips from an earlier bind.
            chipGroup.removeAllViews()
            val state = item
            title.text = title.context.getText(R.string.filters_company_title)
            state.companyFiltersByUuid().forEach { entry ->
                val key = entry.key
                val value = entry.value
                // The uuid key goes to createChip with the label; a null companyName becomes an
                // empty label.
                val chip = inflater.createChip(
                    R.layout.view_holder_filter_chip,
                    chipGroup,
                    value.companyName.orEmpty(),
                    View.OnClickListener { onCompanyChipClicked(this@CompanyFilterEpoxyModel, value, it) },
                    key,
                    item.selectedCompanySet.contains(value)
                )
                chipGroup.addView(chip)
            }
        }
    }

    private fun onCompanyChipClicked(
        model: CompanyFilterEpoxyModel,
        companyFilter: Filter.CompanyFilter,
        it: View
    ) = with(model) {
        // Sends the tapped filter itself; the receiver of the event decides whether it is added or
        // removed.
        eventCallback.onEvent(FilterEvent.CompanySelectionChanged(companyFilter))
    }
}
