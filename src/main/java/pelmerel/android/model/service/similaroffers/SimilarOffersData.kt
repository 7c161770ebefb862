/*
 * Holds one Offer, a List of other Offer values and an Int total.
 */
package pelmerel.android.model.service.similaroffers

import pelmerel.android.model.service.Offer

data class SimilarOffersData(
    val offer: Offer,
    val similarOffers: List<Offer>,
    val similarOffersTotal: Int
)
