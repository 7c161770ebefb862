package pelmerel.android.feature.feed.job

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.JobRepositoryImpl
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.feature.feed.job.common.JobFeedViewModel
import pelmerel.android.feature.feed.job.common.JobFeedViewState
import pelmerel.android.model.enums.JobState

/** My jobs: each tab lists the talent's jobs in its state, as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class JobFeedTest {

    private val backend = FeedBackend()

    @Before
    fun setUp() {
        backend.start()
        backend.bookOffer("offer-1", System.currentTimeMillis() + 86_400_000L)
    }

    @After
    fun tearDown() = backend.stop()

    private fun feed(state: JobState) =
        JobFeedViewModel(JobFeedViewState(jobState = state), JobRepositoryImpl(backend.employeeApi, Schedulers.io()))

    @Test
    fun aBookedJobIsListedUnderUpcomingAndNotUnderDone() {
        val upcoming = feed(JobState.UPCOMING).apply { refresh() }.awaitState { it.jobFeedRequest.complete }
        val done = feed(JobState.DONE).apply { refresh() }.awaitState { it.jobFeedRequest.complete }

        assertTrue(upcoming.jobFeedRequest is Success)
        assertEquals(listOf("offer-1"), upcoming.jobFeed!!.jobs!!.map { it.id })
        assertFalse(upcoming.showEmptyState)
        assertTrue(done.showEmptyState)
        assertTrue(backend.server.requests.contains("GET /api/employee/v1/jobs"))
    }
}
