package pelmerel.android.analytics.event.funnel.signup.friendreferral

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class SkipFriendCodeEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "SignUp_FriendCode_Skip_click", screen.funnelName)
