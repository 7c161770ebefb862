/*
 * User events for the sample job screens; a click carries its offer.
 */
package pelmerel.android.feature.samplejobs.state

import pelmerel.android.model.service.Offer

sealed class SampleJobEvent {
    data class OfferClicked(val offer: Offer) : SampleJobEvent()
}
