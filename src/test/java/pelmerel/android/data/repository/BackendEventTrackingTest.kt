/*
 * Checks, after the app has started, that opening Home posts an app-opened event at once and that
 * an event added through the tracking repository is held until logout sends it. Each check reads
 * only the events the backend recorded after a saved count, so events from earlier steps or tests
 * are left out.
 */
package pelmerel.android.data.repository

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.data.SessionCleaner
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

/** Backend event tracking (me-tracker): Home sends the app-opened event at once; other events wait in the queue until logout flushes it. */
class BackendEventTrackingTest : AppStartedTest() {

    /**
     * Skips the first `from` tracked events, reads each remaining one as a map and returns its
     * eventType values.
     */
    private fun sentTypes(from: Int) = backend.trackedEvents.drop(from).map { (it as Map<*, *>)["eventType"] }

    @Test
    fun homeSendsAppOpenedAndLogoutFlushesTheQueue() {
        val before = backend.trackedEvents.size
        openHome()
        val opened = backend.trackedEvents.drop(before).map { it as Map<*, *> }.first { it["eventType"] == "appOpened" }
        // nameUUIDFromBytes gives a type-3, name-based UUID, so the known username always yields
        // the same expected id.
        assertEquals(java.util.UUID.nameUUIDFromBytes(pelmerel.stub.backend.BackendServer.KNOWN_USERNAME.toByteArray()).toString(), opened["userId"])

        val afterOpen = backend.trackedEvents.size
        fromGraph<TrackingRepository>().addEvent(
            ZenTrackingEvent(eventType = ZenTrackingEventType.JOB_FEED_OPENED.value, payload = ZenTrackingEventPayload.JobFeedOpenedEventPayload("shortTerm"))
        )
        settle()
        // settle() has let pending work run, so the event's absence shows it is queued rather than
        // slow to send.
        assertTrue(ZenTrackingEventType.JOB_FEED_OPENED.value !in sentTypes(afterOpen))

        val loggedOut = fromGraph<SessionCleaner>().logout().subscribeOn(Schedulers.io()).test()
        // Logout runs on the io scheduler, so the loop settles until the test observer records
        // completion or an error; the extra settle after it lets the flushed request reach the
        // backend.
        while (loggedOut.completions() == 0L && loggedOut.errorCount() == 0) settle()
        settle()
        assertTrue(sentTypes(afterOpen).toString(), ZenTrackingEventType.JOB_FEED_OPENED.value in sentTypes(afterOpen))
    }
}
