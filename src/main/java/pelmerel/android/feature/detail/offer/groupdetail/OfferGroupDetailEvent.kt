package pelmerel.android.feature.detail.offer.groupdetail

/**
 * Navigate is the only subtype, so the fragment's when covers every case with a single branch.
 */
sealed class OfferGroupDetailEvent {

    /**
     * Navigate to the job pool feed of the offer group
     */
    object Navigate : OfferGroupDetailEvent()
}
