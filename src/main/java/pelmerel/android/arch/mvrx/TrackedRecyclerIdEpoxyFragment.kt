/*
 * Adds screen tracking to RecyclerIdEpoxyFragment: on each resume, after the base call, the
 * event's screen name becomes the current screen and the event is tracked.
 */
package pelmerel.android.arch.mvrx

import com.airbnb.epoxy.EpoxyController
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject

abstract class TrackedRecyclerIdEpoxyFragment<ControllerT : EpoxyController> : RecyclerIdEpoxyFragment<ControllerT>() {

    protected abstract val trackingEvent: ViewEvent

    @Inject

    lateinit var trackingManager: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        trackingManager.setCurrentScreen(requireActivity(), trackingEvent.screenName)
        trackingManager.track(trackingEvent)
    }
}
