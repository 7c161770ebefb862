/*
 * MvRx state keyed by groupId; offerGroup and offerSection start null, positionInFeed at -1 and
 * numberOfOffersAvailable at 0 until set.
 */
package pelmerel.android.feature.detail.offer.groupdetail

import com.airbnb.mvrx.MvRxState
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.offer.OfferGroup

data class OfferGroupDetailViewState(
    val groupId: String,
    val offerGroup: OfferGroup? = null,
    val offerSection: OfferSection? = null,
    val positionInFeed: Int = -1,
    val numberOfOffersAvailable: Int = 0,
) : MvRxState
