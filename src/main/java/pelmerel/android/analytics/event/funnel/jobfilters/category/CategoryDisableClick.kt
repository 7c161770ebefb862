/*
 * Builds the analytics event for a category-disable click on the job filters screen, sending the
 * category key as its only parameter.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.category

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen.JobFiltersMainScreen

/**
 * A null categoryKey is sent as an empty string through orEmpty, so the parameter map never holds
 * null.
 */
class CategoryDisableClick(
    screenName: String,
    funnelName: String,
    categoryKey: String?,
) : ScreenEvent(
    screenName,
    "Job_Filters_category_disable_click",
    funnelName,
    mapOf("categoryKey" to (categoryKey.orEmpty()))
) {

    /**
     * Takes the screen and funnel names from the main filters screen, so callers pass only the
     * key.
     */
    constructor(screen: JobFiltersMainScreen, categoryKey: String?) : this(
        screenName = screen.screenName,
        funnelName = screen.funnelName,
        categoryKey = categoryKey
    )

}
