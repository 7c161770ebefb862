/*
 * Builds an event's parameters by merging three maps in order: screen_name and section_name from
 * the Screen, then the caller's parameters, then element_name when elementName is non-null. When
 * keys clash, the later map wins. So a caller's "screen_name" entry replaces the Screen's value,
 * and a non-null elementName replaces any "element_name" passed in parameters.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.sections.Screen

open class ScreenEvent(
    eventName: String,
    screen: Screen,
    elementName: String? = null,
    parameters: Map<String, Any?> = emptyMap()
) : BaseEvent.MutableParamsEvent(
    eventName = eventName,
    parameters = mapOf(
        "screen_name" to screen.screenName,
        "section_name" to screen.sectionName,
    ) + parameters + (elementName?.let { mapOf("element_name" to it) } ?: emptyMap<String, Any?>())
)
