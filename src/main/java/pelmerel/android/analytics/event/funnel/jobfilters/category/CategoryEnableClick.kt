/*
 * Builds the analytics event for a category-enable click on the job filters screen, sending the
 * category key as its only parameter.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.category

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen.JobFiltersMainScreen

/**
 * orEmpty turns a null categoryKey into an empty string, so the parameter map never holds a null
 * value.
 */
class CategoryEnableClick(
    screenName: String,
    funnelName: String,
    categoryKey: String?,
) : ScreenEvent(
    screenName,
    "Job_Filters_category_enable_click",
    funnelName,
    mapOf("categoryKey" to (categoryKey.orEmpty()))
) {

    /**
     * Copies screen and funnel names from the main filters screen object, so callers need supply
     * only the key.
     */
    constructor(screen: JobFiltersMainScreen, categoryKey: String?) : this(
        screenName = screen.screenName,
        funnelName = screen.funnelName,
        categoryKey = categoryKey
    )

}
