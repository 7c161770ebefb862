package pelmerel.android.analytics.event.base

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A screen being shown: sent to Firebase as its screen_view event with the screen and funnel
 * names and any extra parameters.
 */
open class ViewEvent(
    screenName: String,
    funnelName: String,
    parameters: Map<String, String>? = null
) : ScreenEvent(
    screenName = screenName,
    action = FirebaseAnalytics.Event.SCREEN_VIEW,
    funnelName = funnelName,
    parameters = parameters.orEmpty()
)
