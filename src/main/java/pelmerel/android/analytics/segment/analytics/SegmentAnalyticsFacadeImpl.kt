package pelmerel.android.analytics.segment.analytics

import com.segment.analytics.a
import com.segment.analytics.r
import com.segment.analytics.v
import io.reactivex.Completable

class SegmentAnalyticsFacadeImpl(
        private val analytics: a
) : SegmentAnalyticsFacade {

    override fun track(eventName: String, parameters: Map<String, Any?>) {
        // Nulls are dropped first, so the library never receives one; {a=1, b=null} tracks only
        // a=1.
        parameters.filter { it.value != null }
                .let { filtered ->
                    // copy the non-null parameters into the library's properties object
                    val properties = r()
                    for ((key, value) in filtered) {
                        properties.k(key, value)
                    }
                    properties
                }
                .run { analytics.z(eventName, this) }
    }

    override fun putTrait(key: String, value: Any?) {
        // A new traits object is built on each call and holds only this key.
        v()
                .apply { put(key, value) }
                .run { analytics.k(this) }
    }

    override fun setUserId(userId: String) {
        analytics.l(userId)
    }

    override fun getTraits(): Map<String, Any> =
            analytics.e().run { y() }.toMap()

    /**
     * Deferred: the reset runs only when the returned Completable is subscribed.
     */
    override fun reset(): Completable = Completable.fromCallable {
        analytics.s()
    }
}
