/*
 * Names three offer error states: none, a network failure, or an offer that is not available.
 */
package pelmerel.android.feature.detail.offer.detail

enum class OfferErrorType {
    NONE,
    NETWORK_ERROR,
    OFFER_NOT_AVAILABLE,
}
