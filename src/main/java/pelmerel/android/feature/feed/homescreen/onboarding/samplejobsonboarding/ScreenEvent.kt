package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import pelmerel.android.model.service.Offer

/**
 * Lists the clicks the controller reports to the fragment, one case for each user action.
 */
internal sealed class ScreenEvent {

    data class OfferClicked(val offer: Offer) : ScreenEvent()

    object ContinueClicked : ScreenEvent()

    object SignUpClicked : ScreenEvent()
}
