/*
 * Root of every screen-view event: each one is sent under the name screen_viewed.
 */
package pelmerel.android.analytics.segment.sections

import pelmerel.android.analytics.event.base.BaseEvent.MutableParamsEvent

/**
 * screenParameters is merged last, so a screen_name or section_name key in it replaces the base
 * value.
 */
open class Screen(
    val screenName: String,
    val sectionName: String,
    private val screenParameters: Map<String, Any?> = emptyMap()
) : MutableParamsEvent(
    eventName = "screen_viewed",
    parameters = mapOf(
        "screen_name" to screenName,
        "section_name" to sectionName,
    ) + screenParameters
)
