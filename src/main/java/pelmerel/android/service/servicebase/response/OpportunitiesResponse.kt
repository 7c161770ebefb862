package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.attributes.Opportunity

/**
 * Response containing two parameters:
 *      1. Optional Integer strength of the opportunities
 *      2. Optional List of Opportunity objects.
 * */
data class OpportunitiesResponse(
    val strength: Int?,
    val opportunities: List<Opportunity>?
)
