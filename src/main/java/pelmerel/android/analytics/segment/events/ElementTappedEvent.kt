/*
 * Base class for tap events: each subclass is sent as "element_tapped", with the tapped element's
 * name stored under "element_name".
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

abstract class ElementTappedEvent(
    elementName: String,
    screen: Screen
) : ScreenEvent(
    eventName = "element_tapped",
    screen = screen,
    parameters = mapOf("element_name" to elementName)
)
