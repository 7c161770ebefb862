/*
 * Builds the analytics event for a company-enable click on the job filters screen, with the
 * company id as its only parameter.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.company

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen.JobFiltersMainScreen

/**
 * orEmpty maps a null companyId to an empty string, keeping null out of the parameter map.
 */
class CompanyEnableClick(
    screenName: String,
    funnelName: String,
    companyId: String?,
) : ScreenEvent(
    screenName,
    "Job_Filters_company_enable_click",
    funnelName,
    mapOf("companyId" to (companyId.orEmpty()))
) {

    /**
     * Copies screen and funnel names from the main filters screen, leaving callers to supply only
     * the id.
     */
    constructor(screen: JobFiltersMainScreen, companyId: String?) : this(
        screenName = screen.screenName,
        funnelName = screen.funnelName,
        companyId = companyId
    )

}
