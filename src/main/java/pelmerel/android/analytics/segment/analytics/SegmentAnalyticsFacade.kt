/*
 * Wraps Segment calls: event tracking with parameters, single traits, the user id and a reset
 * returned as a Completable.
 */
package pelmerel.android.analytics.segment.analytics

import io.reactivex.Completable

interface SegmentAnalyticsFacade {

    fun track(eventName: String, parameters: Map<String, Any?>)

    fun putTrait(key: String, value: Any?)

    fun getTraits(): Map<String, Any>

    fun setUserId(userId: String)

    fun reset(): Completable
}
