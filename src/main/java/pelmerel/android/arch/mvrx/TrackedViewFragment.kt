/*
 * Adds screen tracking on top of BaseMavericksFragment: on every onResume, once the base call
 * returns, the subclass's required event sets the current screen name and is then tracked.
 */
package pelmerel.android.arch.mvrx

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject
import pelmerel.android.arch.app.BaseMavericksFragment

abstract class TrackedViewFragment : BaseMavericksFragment() {

    protected abstract val trackingEvent: ViewEvent

    @Inject

    lateinit var trackingManager: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        trackingManager.setCurrentScreen(requireActivity(), trackingEvent.screenName)
        trackingManager.track(trackingEvent)
    }
}
