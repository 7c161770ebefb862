/*
 * Adds screen tracking to MavericksEpoxyFragment: each resume sets the activity's current screen
 * from the subclass's event name, then tracks that event.
 */
package pelmerel.android.arch.mvrx

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject

abstract class TrackedMavericksEpoxyFragment<ControllerT : EpoxyController> : MavericksEpoxyFragment<ControllerT>() {

    protected abstract val trackingEvent: ViewEvent

    /**
     * Field-injected; it must be set before the first onResume, or the access throws.
     */
    @Inject

    lateinit var trackingManager: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        trackingManager.setCurrentScreen(requireActivity(), trackingEvent.screenName)
        trackingManager.track(trackingEvent)
    }
}
