/*
 * Builds the click event for retaking a photo from the multi-image summary preview.
 */
package pelmerel.android.analytics.event.funnel.workpermit.preview.summary

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

class ImagesPreviewRetakeImage(screenName: String, funnelName: String) : ClickEvent("WP_ImagesPreview_RetakeImage", screenName, funnelName) {

    /**
     * This delegates to the primary constructor with the ViewEvent's screenName and funnelName, in
     * that order.
     */
    constructor(screen: ViewEvent) : this(
        screen.screenName, screen.funnelName
    )
}
