/*
 * Defines a click event named "DocumentManager_New_Imma" that copies screen and funnel names from
 * the given screen.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager.feed

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerNewImmaEvent(private val screen: ViewEvent) :
    ClickEvent("DocumentManager_New_Imma", screen.screenName, screen.funnelName)
