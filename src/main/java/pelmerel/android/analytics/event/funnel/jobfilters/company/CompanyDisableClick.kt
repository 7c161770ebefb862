/*
 * Builds the analytics event for a company-disable click on the job filters screen, with the
 * company id as its only parameter.
 */
package pelmerel.android.analytics.event.funnel.jobfilters.company

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen.JobFiltersMainScreen

/**
 * A null companyId becomes an empty string through orEmpty, so the parameter map never holds null.
 */
class CompanyDisableClick(
    screenName: String,
    funnelName: String,
    companyId: String?,
) : ScreenEvent(
    screenName,
    "Job_Filters_company_disable_click",
    funnelName,
    mapOf("companyId" to (companyId.orEmpty()))
) {

    /**
     * Reads screen and funnel names from the main filters screen object, so callers pass only the
     * id.
     */
    constructor(screen: JobFiltersMainScreen, companyId: String?) : this(
        screenName = screen.screenName,
        funnelName = screen.funnelName,
        companyId = companyId
    )

}
