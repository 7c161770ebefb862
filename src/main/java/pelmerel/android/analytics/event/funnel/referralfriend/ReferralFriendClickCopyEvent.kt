/*
 * Builds the "FriendReferral_copy" click event; as a data class, its equality compares the wrapped
 * screen.
 */
package pelmerel.android.analytics.event.funnel.referralfriend

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

data class ReferralFriendClickCopyEvent(private val screen: ViewEvent) :
    ClickEvent("FriendReferral_copy", screen.screenName, screen.funnelName)
