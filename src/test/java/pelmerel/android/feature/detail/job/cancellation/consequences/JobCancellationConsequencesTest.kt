/*
 * Builds the consequences view model directly with three shifts, the third already cancelled, and
 * follows the state it derives as the terms and the selections change. Updates arrive
 * asynchronously, so each step waits on awaitState for the expected state before it acts or
 * asserts. The tests end at the ShowReasons event and compare the shift ids and the match id it
 * carries.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.model.service.Shift

/**
 * The consequences screen of a multi-shift job: continue needs the terms and a shift chosen; the job
 * is cancelled whole (its match id goes on) only when every cancellable shift is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class JobCancellationConsequencesTest {

    private val first = Shift("shift-1", "job-shift-1", Date(1_000), Date(2_000))
    private val second = Shift("shift-2", "job-shift-2", Date(3_000), Date(4_000))
    /**
     * Already cancelled, so it is left out of cancellableShifts.
     */
    private val cancelled = Shift("shift-3", "job-shift-3", Date(5_000), Date(6_000), cancelled = true)

    @Before
    fun setUp() {
        // Debug mode is off, so Mavericks does not run its extra checks on state changes during
        // these tests.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun viewModel() = JobCancellationConsequencesViewModel(
        JobCancellationConsequencesViewState(
            multiShiftJob = true,
            jobMatchUuid = "match-1",
            allShifts = listOf(first, second, cancelled)
        ),
        FeedBackend().tracker
    )

    @Test
    fun choosingEveryCancellableShiftCancelsTheWholeJob() {
        val viewModel = viewModel()
        assertEquals(listOf(first, second), viewModel.awaitState { it.cancellableShifts.isNotEmpty() }.cancellableShifts)

        viewModel.setTermsAccepted(true)
        // The terms alone are not enough: with no shift chosen, continue stays hidden.
        assertFalse(viewModel.awaitState { it.termsAccepted }.showContinue)
        viewModel.toggleShiftSelection(first)
        viewModel.toggleShiftSelection(second)
        assertTrue(viewModel.awaitState { it.selectedCancellableShifts.size == 2 }.showContinue)
        viewModel.navigateToCancellationReasons()

        val event = viewModel.awaitState { it.oneTimeEvent is ConsequencesEvent.ShowReasons }.oneTimeEvent
        assertEquals(ConsequencesEvent.ShowReasons(listOf("shift-1", "shift-2"), "match-1"), event)
    }

    @Test
    fun aPartialChoiceCancelsOnlyThoseShifts() {
        val viewModel = viewModel()
        viewModel.awaitState { it.cancellableShifts.isNotEmpty() }

        viewModel.toggleShiftSelection(second)
        viewModel.toggleShiftSelection(first)
        // A second toggle of first deselects it, leaving only second selected.
        viewModel.toggleShiftSelection(first)
        viewModel.awaitState { it.selectedCancellableShifts == setOf(second) }
        viewModel.navigateToCancellationReasons()

        val event = viewModel.awaitState { it.oneTimeEvent is ConsequencesEvent.ShowReasons }.oneTimeEvent as ConsequencesEvent.ShowReasons
        assertEquals(listOf("shift-2"), event.shiftUuids)
        // One cancellable shift stays unselected, so the match id is null and only the listed
        // shift is cancelled.
        assertNull(event.jobMatchUuid)
    }
}
