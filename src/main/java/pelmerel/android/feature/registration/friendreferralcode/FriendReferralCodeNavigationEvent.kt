/*
 * Navigation signals for this screen: Idle means nothing is pending, NavigateNext moves forward.
 */
package pelmerel.android.feature.registration.friendreferralcode

sealed class FriendReferralCodeNavigationEvent {
    object Idle : FriendReferralCodeNavigationEvent()
    object NavigateNext : FriendReferralCodeNavigationEvent()
}
