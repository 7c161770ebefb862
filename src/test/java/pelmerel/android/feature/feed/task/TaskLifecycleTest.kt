/*
 * Runs one booked shift's task through the check-in, check-out and rating view models, each wired
 * to a TaskRepositoryImpl over the backend's employee API. After each step it reads the task list
 * back to see the type move on to CHECKOUT, then RATING, then the task disappear. setUp starts the
 * backend and books one offer, so onlyTask() finds exactly one task, and tearDown stops the
 * backend after each test. View models work asynchronously, so every test waits with awaitState
 * for a complete request before checking Success or Fail.
 */
package pelmerel.android.feature.feed.task

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.TaskRepositoryImpl
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.feature.feed.task.apprating.AppRatingEligibility
import pelmerel.android.feature.feed.task.checkin.CheckInTaskViewModel
import pelmerel.android.feature.feed.task.checkin.CheckInTaskViewState
import pelmerel.android.feature.feed.task.checkin.scanner.CheckInTaskScannerViewModel
import pelmerel.android.feature.feed.task.checkin.scanner.CheckInTaskScannerViewState
import pelmerel.android.feature.feed.task.checkout.CheckOutTaskViewModel
import pelmerel.android.feature.feed.task.checkout.CheckOutTaskViewState
import pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskViewModel
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.enums.TaskType

/**
 * A booked shift's task through the task screens' view models against the backend stand-in:
 * check in, check out with a break, then rate; and the rules the rating's app-review prompt rests on.
 */
@RunWith(RobolectricTestRunner::class)
class TaskLifecycleTest {

    private val backend = FeedBackend()
    private lateinit var tasks: TaskRepositoryImpl

    @Before
    fun setUp() {
        backend.start()
        tasks = TaskRepositoryImpl(backend.employeeApi)
        backend.bookOffer("offer-1", System.currentTimeMillis())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * getTasks runs on the io scheduler and blocks until it answers. single() fails the test on
     * zero or several tasks.
     */
    private fun onlyTask() = tasks.getTasks(0).subscribeOn(Schedulers.io()).blockingGet().tasks!!.single()

    @Test
    fun manualCheckInSendsTheChosenTimeAndTheTaskMovesToCheckOut() {
        val task = onlyTask()
        val viewModel = CheckInTaskViewModel(CheckInTaskViewState(taskId = task.id), tasks, backend.tracker)

        viewModel.checkInAt(7, 45)

        assertTrue(viewModel.awaitState { it.checkIn.complete }.checkIn is Success)
        val after = onlyTask()
        assertEquals(TaskType.CHECKOUT, after.taskType)
        // The request log holds "METHOD path" strings, here ending in the task's id.
        assertTrue(backend.server.requests.contains("PATCH /api/employee/v1/tasks/checkins/${task.id}"))
    }

    @Test
    fun qrCheckInSendsTheScannedTokenWithTheLocation() {
        val task = onlyTask()
        val viewModel = CheckInTaskScannerViewModel(CheckInTaskScannerViewState(taskId = task.id), tasks)

        // The location is set before checking in, so the request carries it with the token.
        viewModel.updateLocation(52.52, 13.40)
        viewModel.checkIn("QR-TOKEN-1")

        assertTrue(viewModel.awaitState { it.checkInRequest.complete }.checkInRequest is Success)
        assertEquals(TaskType.CHECKOUT, onlyTask().taskType)
    }

    @Test
    fun checkOutWithABreakThenRatingEndsTheTask() {
        val task = onlyTask()
        CheckInTaskViewModel(CheckInTaskViewState(taskId = task.id), tasks, backend.tracker).apply {
            checkInAt(7, 0)
            awaitState { it.checkIn.complete }
        }
        val checkOut = CheckOutTaskViewModel(CheckOutTaskViewState(taskId = task.id), tasks, backend.tracker)

        checkOut.submitCheckOutTimes(15, 30, 0, 30)

        assertTrue(checkOut.awaitState { it.checkOut.complete }.checkOut is Success)
        assertEquals(TaskType.RATING, onlyTask().taskType)
        assertEquals(30, onlyTask().expectedBreakMinutes)

        // The eligibility passed has the review flag off.
        val rating = FeedbackTaskViewModel(
            FeedbackTaskViewModel.createState(task.id, 4), tasks, eligibility(reviewFlag = false)
        )
        rating.submitWithoutTags()

        assertTrue(rating.awaitState { it.rateTaskRequest.complete }.rateTaskRequest is Success)
        // After rating, the task list is null or empty and the job's state is DONE.
        assertTrue(tasks.getTasks(0).subscribeOn(Schedulers.io()).blockingGet().tasks.isNullOrEmpty())
        assertEquals("DONE", backend.server.jobsOf(pelmerel.stub.backend.BackendServer.KNOWN_USERNAME).single()["employeeJobState"])
    }

    @Test
    fun aCheckInTheServerRefusesIsAFailure() {
        // An id the backend does not know makes it refuse the check-in.
        val viewModel = CheckInTaskViewModel(CheckInTaskViewState(taskId = "no-such-task"), tasks, backend.tracker)

        viewModel.checkInAt(7, 45)

        assertTrue(viewModel.awaitState { it.checkIn.complete }.checkIn is Fail)
    }

    @Test
    fun theAppReviewIsOfferedOnlyForFiveStarsWithTheFlagOnBeforeRatingAndBeforeThreeDeclines() {
        // Only the five-star case with the flag on and the case with 2 declines return true. Four
        // stars, flag off, already rated or 3 declines each give false, so the limit lies between
        // 2 and 3 declines.
        assertTrue(eligibility(reviewFlag = true).shouldShowAppRating(5).blockingGet())
        assertFalse(eligibility(reviewFlag = true).shouldShowAppRating(4).blockingGet())
        assertFalse(eligibility(reviewFlag = false).shouldShowAppRating(5).blockingGet())
        assertFalse(eligibility(reviewFlag = true, rated = true).shouldShowAppRating(5).blockingGet())
        assertTrue(eligibility(reviewFlag = true, declines = 2).shouldShowAppRating(5).blockingGet())
        assertFalse(eligibility(reviewFlag = true, declines = 3).shouldShowAppRating(5).blockingGet())
    }

    private fun eligibility(reviewFlag: Boolean, rated: Boolean = false, declines: Int = 0): AppRatingEligibility {
        // Each call gets a new preferences file named with nanoTime, so values set for one
        // eligibility do not carry into the next.
        val prefs = RxSharedPreferences.create(backend.context.getSharedPreferences("rating-${System.nanoTime()}", 0))
        val hasRated: Preference<Boolean> = prefs.getBoolean("has_rated_pelmerel", false).apply { set(rated) }
        val declined: Preference<Int> = prefs.getInteger("declined_rating_pelmerel", 0).apply { set(declines) }
        // Answers isEnabled with reviewFlag for every flag, and gives empty or fixed values for
        // everything else.
        val flags = object : FeatureFlagRepository {
            override fun isEnabled(feature: FeatureFlag) = io.reactivex.Single.just(reviewFlag)
            override fun getFlagValue(feature: String) = io.reactivex.Single.just("")
            override fun clear() = Unit
            override fun getAllFlags() = io.reactivex.Single.just(emptyMap<String, String>())
            override fun isLoaded() = io.reactivex.Single.just(true)
        }
        return AppRatingEligibility(flags, hasRated, declined)
    }
}
