/*
 * Wraps one SimilarOffersData value in its single data field.
 */
package pelmerel.android.model.service.similaroffers

data class SimilarOffers(
    val data: SimilarOffersData
)
