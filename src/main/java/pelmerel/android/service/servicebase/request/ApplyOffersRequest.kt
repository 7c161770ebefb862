/*
 * Carries the offer identifiers to apply and an optional campaign value.
 */
package pelmerel.android.service.servicebase.request

data class ApplyOffersRequest(
    val offers: List<String>,
    val offerCampaign: String?,
)
