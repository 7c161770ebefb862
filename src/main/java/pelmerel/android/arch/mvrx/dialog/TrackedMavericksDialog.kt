/*
 * A MavericksDialog that, on each resume, sets the current screen and tracks the event when a
 * subclass supplies one; with the default null event, nothing is reported.
 */
package pelmerel.android.arch.mvrx.dialog

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject

open class TrackedMavericksDialog : MavericksDialog() {

    protected open val trackingEvent: ViewEvent? = null

    @Inject

    lateinit var trackingManager: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        trackingEvent?.let {
            trackingManager.setCurrentScreen(requireActivity(), it.screenName)
            trackingManager.track(it)
        }
    }
}
