/*
 * Builds the filter screen's Epoxy list from one FiltersViewState, adding the date, company,
 * optional location and category sections in that order. Each section model receives the whole
 * state and the shared event callback, so user input comes back as a FilterEvent through
 * EventCallback.onEvent. The date section also gets the context and the parent fragment manager,
 * while the other sections get the fragment's layout inflater instead.
 */
package pelmerel.android.feature.offerfilter.filters

import android.content.Context
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.offerfilter.filters.epoxyviewmodels.CategoryFilterHeaderModel
import pelmerel.android.feature.offerfilter.filters.epoxyviewmodels.CompanyFilterHeaderModel
import pelmerel.android.feature.offerfilter.filters.epoxyviewmodels.DateFilterHeaderModel
import pelmerel.android.feature.offerfilter.filters.epoxyviewmodels.LocationFilterHeaderModel

class FiltersController(
    private val eventCallback: EventCallback,
    private val context: Context,
    private val fragment: Fragment
) : TypedEpoxyController<FiltersViewState>() {

    interface EventCallback {
        fun onEvent(event: FilterEvent)
    }

    override fun buildModels(data: FiltersViewState?) {
        // A null state adds no models, so the list stays empty until a state is set.
        if (data == null) {
            return
        }
        DateFilterHeaderModel()
            .setTitle("header_date_filter")
            .eventCallback(eventCallback)
            .item(data)
            .context(context)
            .parentFragmentManager(fragment.parentFragmentManager)
            .addTo(this)
        CompanyFilterHeaderModel()
            .setTitle("header_company_filter")
            .item(data)
            .inflater(fragment.layoutInflater)
            .eventCallback(eventCallback)
            .addTo(this)
        // Unlike the other three sections, which are always added, the location section appears
        // only when the state's showLocationFilterSection flag is true.
        if (data.showLocationFilterSection) {
            LocationFilterHeaderModel()
                .setTitle("location_filter_section")
                .item(data)
                .eventCallback(eventCallback)
                .inflater(fragment.layoutInflater)
                .addTo(this)
        }
        CategoryFilterHeaderModel()
            .setTitle("header_category_filter")
            .item(data)
            .inflater(fragment.layoutInflater)
            .eventCallback(eventCallback)
            .addTo(this)
    }

}
