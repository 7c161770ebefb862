/*
 * Builds a ClickEvent from a ViewEvent: the fixed name comes first, then the screen's screenName
 * and funnelName. Equality depends only on that screen.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

data class ProfileHelpGuideClick(
    private val screen: ViewEvent
) : ClickEvent("MyProfile_Help_Talent_Guide", screen.screenName, screen.funnelName) {
    override fun toString(): String = "ProfileHelpGuideClickEvent(screen=$screen)"
}
