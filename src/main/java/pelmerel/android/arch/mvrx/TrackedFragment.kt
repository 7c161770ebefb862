/*
 * Reports a screen view on every resume: after the base onResume runs, the subclass's event names
 * the activity's current screen and is then tracked.
 */
package pelmerel.android.arch.mvrx

import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject
import pelmerel.android.arch.app.BaseFragment

abstract class TrackedFragment : BaseFragment() {

    protected abstract val trackingEvent: ViewEvent

    @Inject

    lateinit var trackingManager: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        trackingManager.setCurrentScreen(requireActivity(), trackingEvent.screenName)
        trackingManager.track(trackingEvent)
    }
}
