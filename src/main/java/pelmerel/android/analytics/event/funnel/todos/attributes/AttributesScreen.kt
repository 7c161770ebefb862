/*
 * Nested objects name the attribute screens, each passing its own fixed name and the shared second
 * argument Attributes to ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.todos.attributes

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The constructor parameter is private, so other code reads the name through the inherited
 * screenName.
 */
open class AttributesScreen(private val screen: String) : ViewEvent(screen, "Attributes") {
    object Education : AttributesScreen("Attributes_Education")
    object ConfExp : AttributesScreen("Attributes_ConfExp")
    object ExpList : AttributesScreen("Attributes_ExpList")
}
