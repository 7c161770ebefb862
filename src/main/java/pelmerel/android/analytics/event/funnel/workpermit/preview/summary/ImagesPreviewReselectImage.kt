/*
 * Builds the click event for reselecting an image from the multi-image summary preview.
 */
package pelmerel.android.analytics.event.funnel.workpermit.preview.summary

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ImagesPreviewReselectImage(screenName: String, funnelName: String) : ClickEvent("WP_ImagesPreview_ReselectImage", screenName, funnelName) {

    /**
     * It copies the screen and funnel names, so the same event can be raised from any ViewEvent.
     */
    constructor(screen: ViewEvent) : this(
        screen.screenName, screen.funnelName
    )
}
