package pelmerel.android.analytics.event.base

/**
 * A tap on the named element of a screen: sent to Firebase as "<name>_click", with the screen's
 * tracking id (its funnel name) as the funnel.
 */
open class ClickEvent(
    name: String,
    screenName: String,
    screenTrackingId: String
) : ScreenEvent(screenName, "${name}_click", screenTrackingId)
