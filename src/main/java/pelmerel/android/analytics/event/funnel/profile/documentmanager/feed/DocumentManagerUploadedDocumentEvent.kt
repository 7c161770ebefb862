/*
 * Defines a click event named "DocumentManager_Uploaded_Document" that copies screen and funnel
 * names from the screen it is given.
 */
package pelmerel.android.analytics.event.funnel.profile.documentmanager.feed

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentManagerUploadedDocumentEvent(private val screen: ViewEvent) :
    ClickEvent("DocumentManager_Uploaded_Document", screen.screenName, screen.funnelName)
