/*
 * AbSmartlyProviderImpl passes this logger to every Context it creates, so that context calls
 * handleEvent for its events.
 */
package pelmerel.android.analytics.absmartly.provider

import com.absmartly.sdk.Context
import com.absmartly.sdk.ContextEventLogger
import javax.inject.Inject
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.analytics.segment.events.ExperimentViewedEvent

/**
 * Reports each experiment exposure to Segment as experiment_viewed.
 */
class AbSmartlyEventLogger @Inject constructor(
    private val segmentAnalytics: SegmentAnalyticsFacade
) : ContextEventLogger {

    override fun handleEvent(context: Context, type: ContextEventLogger.EventType, data: Any?) {
        // Any other event type, or exposure data of another class, is ignored.
        if (type == ContextEventLogger.EventType.EXPOSURE && data is Context.Exposure) {
            // The exposure's id, name and variant go into the event, and then its name and
            // parameters are tracked.
            val event = ExperimentViewedEvent(data.id, data.name, data.variant)
            segmentAnalytics.track(event.eventName, event.parameters)
        }
    }
}
