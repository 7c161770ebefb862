/*
 * Lists the actions the feed filter chips report: open the full filter screen, remove an active
 * filter, apply a suggested one, or pick days.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common.filters

import pelmerel.android.model.service.offerfilter.Filter

public sealed class FilterEvent {
    public object OpenFilters : FilterEvent()

    public data class RemoveActiveChip(val filter: Filter) : FilterEvent()

    public data class ActivateInactiveChip(val filter: Filter) : FilterEvent()

    public object PickDays : FilterEvent()
}
