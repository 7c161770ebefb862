/*
 * Optional interaction id plus required offer groups of any payload type.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.offer.OfferGroupData

data class HomeOffersResponse(
    val interactionId: String? = null,
    val offers: List<OfferGroupData<*>>,
)
