package pelmerel.android.analytics.event.base

/**
 * A tap on the named element of a screen: sent to Firebase as "<name>_click".
 */
open class ClickEvent(
    name: String,
    screenName: String,
    funnelName: String
) : ScreenEvent(screenName, "${name}_click", funnelName)
