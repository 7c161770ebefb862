/*
 * Input for the filter section: whether to show it, and which filter is active.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.common

import pelmerel.android.model.local.ActiveJobFeedFilter

interface ActiveFilterState {
    val showFiltersSection: Boolean
    val activeFilter: ActiveJobFeedFilter?
}
