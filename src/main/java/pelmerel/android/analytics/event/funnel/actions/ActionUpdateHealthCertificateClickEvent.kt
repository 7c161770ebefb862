/*
 * Click event named Aufgaben_health_certificate_click, built as a ClickEvent whose screen and
 * funnel names are read from the given ViewEvent.
 */
package pelmerel.android.analytics.event.funnel.actions

import pelmerel.android.analytics.event.base.ClickEvent
import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Being a data class over screen, two instances built from the same ViewEvent are equal and hash
 * alike.
 */
data class ActionUpdateHealthCertificateClickEvent(private val screen: ViewEvent) :
    ClickEvent(EVENT_NAME, screen.screenName, screen.funnelName) {

    private companion object {
        private const val EVENT_NAME = "Aufgaben_health_certificate_click"
    }
}
