/*
 * Click event that takes its screen and funnel values from an AttributesScreen instead of raw
 * strings.
 */
package pelmerel.android.analytics.event.funnel.todos.attributes

import pelmerel.android.analytics.event.base.ClickEvent

class AttributesScreenEvent(name: String, screen: AttributesScreen) : ClickEvent(name, screen.screenName, screen.funnelName)
