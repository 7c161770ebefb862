/*
 * Defines the events the offer detail screen can emit: only OpenMapsClicked and OnShiftTapped
 * carry data (a map location and a tapped shift), while every other event is a parameterless
 * singleton object. Because the class is sealed, a when over OfferDetailEvent can be exhaustive
 * without an else branch.
 */
package pelmerel.android.feature.detail.offer.detail

import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.Location

sealed class OfferDetailEvent {

    data class OpenMapsClicked(val location: Location) : OfferDetailEvent()

    object BackClicked : OfferDetailEvent()

    object ApplyClicked : OfferDetailEvent()

    object ShareClicked : OfferDetailEvent()

    object RetryClicked : OfferDetailEvent()

    data class OnShiftTapped(val selectableShift: SelectableShift) : OfferDetailEvent()

    object ShowAllShiftsClicked : OfferDetailEvent()

    object CompanyClicked : OfferDetailEvent()

    object DeclineClicked : OfferDetailEvent()

    object ShowOffersClicked : OfferDetailEvent()

    object SimilarShiftsActionClicked : OfferDetailEvent()

    object FeedbackCarouselShown : OfferDetailEvent()

    object FeedbackCarouselScrolled : OfferDetailEvent()
}
