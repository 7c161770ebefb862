package pelmerel.android.analytics.event.funnel.signup.mobile

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Fixed event name; screen and funnel come from the given screen.
 */
class SmsVerificationSuccessEvent(screen: ViewEvent) : ScreenEvent(screen.screenName, "SMS_Verification_Success", screen.funnelName)
