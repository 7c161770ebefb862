package pelmerel.android.model.service

/**
 * Where an offer card sits in a feed: its index, the offers shown (local) and the offers the
 * server holds (remote).
 */
data class OfferCardMetaData(
    val positionInFeed: Int,
    val localTotal: Int,
    val remoteTotal: Int
)
