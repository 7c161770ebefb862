/*
 * Implements the facade over one Segment Analytics instance, turning plain maps and values into
 * the library's Properties and Traits before calling track or identify.
 */
package pelmerel.android.analytics.segment.analytics

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import io.reactivex.Completable

class SegmentAnalyticsFacadeImpl(
        private val analytics: Analytics
) : SegmentAnalyticsFacade {

    override fun track(eventName: String, parameters: Map<String, Any?>) {
        // Null-valued parameters are dropped before conversion, so {a=1, b=null} is tracked with
        // only a.
        parameters.filter { it.value != null }
                .let { filtered ->
                    // copy the non-null parameters into the library's properties object
                    val properties = Properties()
                    for ((key, value) in filtered) {
                        properties.putValue(key, value)
                    }
                    properties
                }
                .run { analytics.track(eventName, this) }
    }

    /**
     * Each call sends a fresh Traits holding one key; unlike track, a null value is not filtered
     * out here.
     */
    override fun putTrait(key: String, value: Any?) {
        Traits()
                .apply { put(key, value) }
                .run { analytics.identify(this) }
    }

    override fun setUserId(userId: String) {
        analytics.identify(userId)
    }

    override fun getTraits(): Map<String, Any> =
            analytics.analyticsContext.run { traits() }.toMap()

    /**
     * analytics.reset() runs only when the returned Completable is subscribed, on whatever
     * scheduler the caller chooses.
     */
    override fun reset(): Completable = Completable.fromCallable {
        analytics.reset()
    }
}
