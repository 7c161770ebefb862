/*
 * Builds the row of filter chips above the job feed from an ActiveFilterState and turns each chip
 * tap into a FilterEvent for the EventCallback. Each build adds the filter-screen chip first. Only
 * when quick filters are enabled does it then add chips for the active date, companies, location
 * and categories, followed by suggested date chips that are not yet active. Chip ids are built
 * from filter values so Epoxy can match models between rebuilds.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common.filters

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import pelmerel.android.androidcommon.util.DateFilters
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.ActiveFilterState
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.addChip
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.addFilterChip
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

public class JobFeedFiltersController(
    private val showQuickFilters: Boolean,
    private val eventCallback: EventCallback,
    context: Context
) : ContextAwareTypedEpoxyController<ActiveFilterState>(context) {

    /**
     * Rewrites a year-month-day string as day plus abbreviated month in the device locale; it is
     * used only for custom date ranges.
     */
    private fun String.convertToSimplifiedDate(): String {
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        // A string the input format can't read makes parse throw ParseException rather than reach
        // the empty fallback.
        val date = inputFormat.parse(this) ?: return ""
        return outputFormat.format(date)
    }

    /**
     * Shows the selected date filter as a chip whose tap removes it; with no date filter nothing
     * is added.
     */
    private fun setupActiveDateChips(dateFilter: Filter.DateFilter?) {
        if (dateFilter == null) return
        // The id carries the enum name (for example, feed-date-TOMORROW-chip), so it never equals
        // the suggested chip ids below; a null type yields feed-date-null-chip.
        addChip(
            "feed-date-${dateFilter.dateFilterType?.name}-chip",
            dateFilter.toChipDateText(),
            isActive = (dateFilter.dateFilterType == DateFilterType.CUSTOM),
            onClick = {
                eventCallback.onEvent(FilterEvent.RemoveActiveChip(dateFilter))
            }
        )
    }

    /**
     * Adds one removable chip per category filter, labelled with its display name or an empty
     * label when that is null; company chips follow the same pattern.
     */
    private fun setupCategoryChips(activeFilterState: ActiveFilterState) {
        activeFilterState.activeFilter?.categoryFilters?.forEach { categoryFilter ->
            addChip(
                "feed-category-${categoryFilter.displayName}-chip",
                categoryFilter.displayName ?: "",
                onClick = {
                    eventCallback.onEvent(FilterEvent.RemoveActiveChip(categoryFilter))
                }
            )
        }
    }

    private fun setupCompanyChips(activeFilterState: ActiveFilterState) {
        activeFilterState.activeFilter?.companyFilters?.forEach { companyFilter ->
            addChip(
                "feed-company-${companyFilter.companyName}-chip",
                companyFilter.companyName ?: "",
                onClick = {
                    eventCallback.onEvent(FilterEvent.RemoveActiveChip(companyFilter))
                }
            )
        }
    }

    // Offers the date quick filters that are not already active.
    private fun setupInactiveDateChips(filter: Filter.DateFilter?) {
        // A null filter takes the null branch. Active TOMORROW leaves only the pick-days chip,
        // active CUSTOM leaves only the tomorrow chip, and no filter or TODAY offers both; any
        // other type adds nothing.
        when (filter?.dateFilterType) {
            DateFilterType.TOMORROW -> {
                val text = context.getString(R.string.filters_date_pick_days)
                addChip(
                    "feed-date-chip",
                    text,
                    true,
                    false,
                    onClick = {
                        eventCallback.onEvent(FilterEvent.PickDays)
                    }
                )
            }
            DateFilterType.CUSTOM -> {
                val text = context.getString(R.string.filters_date_tomorrow)
                addChip(
                    "feed-date-tomorrow-chip",
                    text,
                    isActive = false,
                    onClick = {
                        eventCallback.onEvent(FilterEvent.ActivateInactiveChip(DateFilters.tomorrowFilter))
                    }
                )
            }
            // Tomorrow is added before pick days, which fixes their order in the row.
            null, DateFilterType.TODAY -> {
                val early = context.getString(R.string.filters_date_tomorrow)
                addChip(
                    "feed-date-tomorrow-chip",
                    early,
                    isActive = false,
                    onClick = {
                        eventCallback.onEvent(FilterEvent.ActivateInactiveChip(DateFilters.tomorrowFilter))
                    }
                )
                val later = context.getString(R.string.filters_date_pick_days)
                addChip(
                    "feed-date-chip",
                    later,
                    true,
                    false,
                    onClick = {
                        eventCallback.onEvent(FilterEvent.PickDays)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * The label joins city and radius, so city Hamburg with radius 5 gives Hamburg+-5km; a null
     * city or radius appears as null in the text.
     */
    private fun setupLocationChips(activeFilterState: ActiveFilterState) {
        activeFilterState.activeFilter?.locationFilter?.let { locationFilter ->
            addChip(
                "feed-location--chip",
                "${locationFilter.city}+-${locationFilter.radiusInKm}km",
                onClick = {
                    eventCallback.onEvent(FilterEvent.RemoveActiveChip(locationFilter))
                }
            )
        }
    }

    /**
     * For CUSTOM, each end is formatted separately, and a missing start or end date shows as null
     * in the range text.
     */
    private fun Filter.DateFilter.toChipDateText(): String = when (dateFilterType) {
        DateFilterType.TOMORROW -> context.getString(R.string.filters_date_tomorrow)
        DateFilterType.TODAY -> context.getString(R.string.filters_date_today)
        DateFilterType.CUSTOM -> "${startDate?.convertToSimplifiedDate()}-${endDate?.convertToSimplifiedDate()}"
        else -> ""
    }

    override fun buildModels(state: ActiveFilterState?) {
        // A null state adds no models, so the row is left empty.
        val filterState = state ?: return
        if (filterState.showFiltersSection) {
            val dateFilter = filterState.activeFilter?.dateFilter

            // The filter-screen chip is shown even when quick filters are off.
            setupFilterChip(filterState)
            if (showQuickFilters) {
                setupActiveDateChips(dateFilter)
                setupCompanyChips(filterState)
                setupLocationChips(filterState)
                setupCategoryChips(filterState)
                setupInactiveDateChips(dateFilter)
            }
        }
    }

    private fun setupFilterChip(activeFilterState: ActiveFilterState) {
        addFilterChip("feed-filter-chip", activeFilterState) {
            eventCallback.onEvent(FilterEvent.OpenFilters)
        }
    }

    public interface EventCallback {
        public fun onEvent(event: FilterEvent)
    }
}
