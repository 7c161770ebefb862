/*
 * Builds the click event for choosing a different document from the document preview.
 */
package pelmerel.android.analytics.event.funnel.workpermit.preview.image

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class DocumentPreviewReselect(screenName: String, funnelName: String) : ClickEvent("WP_DocumentPreview_Reselect", screenName, funnelName) {

    /**
     * It takes the screen and funnel from a ViewEvent, typically WorkPermitScreen.DocumentPreview.
     */
    constructor(screen: ViewEvent) : this(
        screen.screenName, screen.funnelName
    )
}
