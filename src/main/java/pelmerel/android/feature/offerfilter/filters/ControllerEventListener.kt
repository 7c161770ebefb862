/*
 * Turns events raised by the filter list controller into calls on the owning FiltersFragment.
 * Selection changes go to their own view-model methods, and ApplyFilters records an analytics
 * event and then navigates to the location picker. Every other event is passed unchanged to
 * viewModel.onEvent.
 */
package pelmerel.android.feature.offerfilter.filters

import androidx.navigation.fragment.findNavController
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen
import pelmerel.android.analytics.event.funnel.jobfilters.location.JobFiltersLocationItemClickEvent

internal class ControllerEventListener(private val fragment: FiltersFragment) : FiltersController.EventCallback {

    override fun onEvent(event: FilterEvent) {
        when (event) {
            is FilterEvent.CompanySelectionChanged -> fragment.viewModel.toggleCompanyFilter(event.companyFilter)
            is FilterEvent.PickDateSelected -> fragment.viewModel.selectDateFilter(event.dateFilter)
            is FilterEvent.ClearFilters -> fragment.viewModel.clearDateFilter()
            is FilterEvent.CategorySelectionChanged -> fragment.viewModel.toggleCategoryFilter(event.categorySelected)
            is FilterEvent.ApplyFilters -> {
                fragment.trackingManager.track(
                    event = JobFiltersLocationItemClickEvent(
                        screen = JobFiltersScreen.JobFiltersMainScreen
                    )
                )
                // The directions carry jobFeedType from the fragment's nav args, so the picker
                // opens for the same job feed as this screen.
                val action = FiltersFragmentDirections.actionToPickLocationFilter(fragment.args.jobFeedType)
                fragment.findNavController().navigate(action)
            }
            else -> fragment.viewModel.onEvent(event)
        }
    }
}
