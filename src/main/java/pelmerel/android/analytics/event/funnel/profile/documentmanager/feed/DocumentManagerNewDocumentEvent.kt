/*
 * Defines a click event named "DocumentManager_New_Document" that copies screen and funnel names
 * from the screen it is given.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager.feed

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerNewDocumentEvent(private val screen: ViewEvent) :
    ClickEvent("DocumentManager_New_Document", screen.screenName, screen.funnelName)
