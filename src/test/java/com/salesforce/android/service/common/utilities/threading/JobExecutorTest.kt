/*
 * Runs tasks on a single-thread executor and checks that results are delivered on the submitting
 * thread's looper, which here is Robolectric's main looper. A thread that has no looper is refused
 * at submit.
 */
package com.salesforce.android.service.common.utilities.threading

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A job runs on the executor and its result comes back on the submitting thread's looper. */
@RunWith(RobolectricTestRunner::class)
class JobExecutorTest {

    private val executor = JobExecutor(Executors.newSingleThreadExecutor())

    @Test
    fun resultArrivesOnTheSubmittersLooper() {
        val posted = CountDownLatch(1)
        val received = mutableListOf<String>()
        executor.submit(Task<String> { receiver ->
            receiver.setResult(Thread.currentThread().name)
            posted.countDown()
        }).m { _, result -> received += "$result on ${Thread.currentThread().name}" }

        // The worker has already set its result, but the handler runs only once the main looper is
        // idled, so nothing is received yet.
        assertTrue(posted.await(5, TimeUnit.SECONDS))
        assertEquals(emptyList<String>(), received)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        assertTrue(received[0].endsWith(" on " + Looper.getMainLooper().thread.name))
    }

    @Test
    fun aThreadWithoutLooperCannotSubmit() {
        var error: Throwable? = null
        // A plain Thread has no looper, so submit throws there; the error is captured and checked
        // after join.
        val thread = Thread { error = runCatching { executor.submit(Task<Unit> { }) }.exceptionOrNull() }
        thread.start()
        thread.join()
        assertTrue(error is IllegalStateException)
    }
}
