/*
 * Defines the fixed set of screens in the "Job_Filters" funnel, each an object that supplies only
 * its screen name.
 */
package pelmerel.android.analytics.event.funnel.jobfilters

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The private constructor limits instances to the three nested objects.
 */
sealed class JobFiltersScreen private constructor(
    screen: String,
) : ViewEvent(screenName = screen, funnelName = "Job_Filters") {

    private val screen = screen

    object JobFiltersMainScreen : JobFiltersScreen(
        screen = "Job_Filters",
    )

    object JobFiltersLocationScreen : JobFiltersScreen(
        screen = "Job_Filters_Location",
    )

    /**
     * Its screen name is lowercase, unlike its siblings, and is sent exactly as written.
     */
    object SaveSearchSheetScreen : JobFiltersScreen(
        screen = "save_search_sheet",
    )
}
