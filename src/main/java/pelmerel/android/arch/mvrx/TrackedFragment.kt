package pelmerel.android.arch.mvrx

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.app.BaseFragment

abstract class TrackedFragment : BaseFragment() {

    protected abstract val trackingEvent: ViewEvent

    lateinit var trackingManager: AnalyticsTracker

    /**
     * Called on every resume, so the screen is reported again each time the fragment comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        trackingManager.setCurrentScreen(requireActivity(), trackingEvent.screenName())
        trackingManager.track(trackingEvent)
    }
}
