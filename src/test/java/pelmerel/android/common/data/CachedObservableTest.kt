/*
 * One AtomicInteger counts subscriptions to both sources. With fromCallable, the second subscriber
 * receives the replayed 1 while the count stays at 1. With defer, the first subscriber gets the
 * error; after clearing the flag, the next subscriber causes a fresh subscription that yields 7.
 */
package pelmerel.android.common.data

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

/** One source subscription is shared and replayed until it fails; after a failure it is built anew. */
@RunWith(RobolectricTestRunner::class)
class CachedObservableTest {

    @Test
    fun sharesUntilErrorThenResubscribes() {
        val subscriptions = AtomicInteger()
        val cached = CachedObservable(Observable.fromCallable { subscriptions.incrementAndGet() })
        cached.observable.test().assertValue(1)
        cached.observable.test().assertValue(1)
        assertEquals(1, subscriptions.get())

        var fail = true
        val failing = CachedObservable(Observable.defer {
            subscriptions.incrementAndGet()
            if (fail) Observable.error(IllegalStateException()) else Observable.just(7)
        })
        failing.observable.test().assertError(IllegalStateException::class.java)
        // The defer block reads the flag anew at each subscription, so changing it only affects
        // subscriptions made after the failure.
        fail = false
        failing.observable.test().assertValue(7)
    }
}
