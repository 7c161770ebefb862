/*
 * Selects whether the controller builds the offer detail or the not-available view.
 */
package pelmerel.android.feature.detail.offer.detail

enum class ContentState {
    OFFER_DETAIL,
    NOT_AVAILABLE,
}
