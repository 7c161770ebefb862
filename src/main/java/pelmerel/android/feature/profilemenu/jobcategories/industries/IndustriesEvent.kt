/*
 * Events that the industries list raises for its screen; a tap on an industry is the only one.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries

import pelmerel.android.model.service.PreferenceJobIndustry

internal sealed class IndustriesEvent {
    /**
     * Carries the whole tapped industry, but navigation uses only its id.
     */
    data class IndustryClicked(val industry: PreferenceJobIndustry) : IndustriesEvent()
}
