/*
 * Click event named Avatar_Fertig_click, taking just a screen name from the caller.
 */
package pelmerel.android.analytics.event.funnel.todos.avatar

import pelmerel.android.analytics.event.base.ScreenEvent

class AvatarFertigClick(screenName: String) : ScreenEvent(screenName, "Avatar_Fertig_click", "")
