/*
 * Starts a FeedBackend for each test, books offer-1 two days ahead, and builds the reasons view
 * model over a real shift-cancel repository and the backend's API. It then reads the server's
 * record of the job to see what arrived. Each test selects a reason by id and waits for the cancel
 * request to complete. The preferences come from a private shared-preferences file, in which a
 * successful cancel leaves a flag keyed by the job uuid.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.content.Context
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.RxSharedPreferences
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.ShiftCancelRepositoryImpl
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.stub.backend.BackendServer

/**
 * Cancelling a booked shift from the reasons screen's view model against the backend stand-in:
 * the chosen reason (and the text of "other") reaches the server, and an unknown shift fails
 * without a retry.
 */
@RunWith(RobolectricTestRunner::class)
class JobCancellationReasonsTest {

    private val backend = FeedBackend()
    private lateinit var prefs: RxSharedPreferences

    @Before
    fun setUp() {
        backend.start()
        // 48 × 3600 × 1000 = 172,800,000 ms, which puts the booking 48 hours after now.
        backend.bookOffer("offer-1", System.currentTimeMillis() + 48 * 3600 * 1000L)
        prefs = RxSharedPreferences.create(backend.context.getSharedPreferences("reasons-test", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(shiftUuid: String) = JobCancellationReasonsViewModel(
        JobCancellationReasonsViewState(shiftUuids = listOf(shiftUuid), jobUuid = "match-1"),
        backend.tracker,
        ShiftCancelRepositoryImpl(backend.employeeApi),
        prefs,
        Dispatchers.IO
    )

    /**
     * single fails unless the known user has exactly one job.
     */
    private fun bookedJob() = backend.server.jobsOf(BackendServer.KNOWN_USERNAME).single()

    @Test
    fun sickCancelsTheShiftAndMarksTheJobCancelled() {
        val viewModel = viewModel("offer-1-shift-1")

        viewModel.selectReason(DetailViewIds.reasonSickId)

        assertTrue(viewModel.awaitState { it.cancelShiftRequest.complete }.cancelShiftRequest is Success)
        val job = bookedJob()
        assertEquals("CANCELLED", job["employeeJobState"])
        assertEquals("TALENT_SICK", ((job["shifts"] as List<*>).single() as Map<*, *>)["cancellationReason"])
        // The key is cancelled_job_id_prefix followed by the job uuid, match-1.
        assertTrue(prefs.getBoolean("cancelled_job_id_prefixmatch-1").get())
    }

    @Test
    fun otherReasonSendsTheTextOnlyAfterContinue() {
        val viewModel = viewModel("offer-1-shift-1")

        viewModel.setCustomReason("My car broke down")
        assertTrue(viewModel.awaitState { it.showContinue }.showContinue)
        // Typing the text shows continue but sends nothing, so the job is still upcoming.
        assertEquals("UPCOMING", bookedJob()["employeeJobState"])
        viewModel.selectReason(DetailViewIds.reasonOtherId)

        assertTrue(viewModel.awaitState { it.cancelShiftRequest.complete }.cancelShiftRequest is Success)
        val shift = (bookedJob()["shifts"] as List<*>).single() as Map<*, *>
        assertEquals("TALENT_OTHER", shift["cancellationReason"])
        assertEquals("My car broke down", shift["cancellationComment"])
    }

    @Test
    fun anUnknownShiftFailsWithoutRetryAndAnUnmappedIdSendsNothing() {
        val viewModel = viewModel("no-such-shift")

        // Id 0 matches no reason, so no cancel request goes out.
        viewModel.selectReason(0)
        assertTrue(backend.server.requests.none { it.contains("shifts/cancel") })
        viewModel.selectReason(DetailViewIds.reasonNoTimeId)

        val state = viewModel.awaitState { it.cancelShiftRequest.complete }
        assertTrue(state.cancelShiftRequest is Fail)
        // The failed cancel of an unknown shift does not offer a retry, and the booked job is left
        // as it was.
        assertFalse(state.showRetry)
        assertEquals("UPCOMING", bookedJob()["employeeJobState"])
    }
}
