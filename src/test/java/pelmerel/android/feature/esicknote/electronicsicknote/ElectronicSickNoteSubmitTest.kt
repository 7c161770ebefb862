package pelmerel.android.feature.esicknote.electronicsicknote

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.stub.backend.BackendServer

/** The electronic sick note: a range that ends before it starts is refused by the server and nothing is stored. */
@RunWith(RobolectricTestRunner::class)
class ElectronicSickNoteSubmitTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * clear() wipes the current time first, so day(6) is exactly 6 March 2026 at 12:00 in the
     * default zone, the same millis on every call.
     */
    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, date, 12, 0) }.timeInMillis

    @Test
    fun aNoteEndingBeforeItStartsIsRefused() {
        val viewModel = ElectronicSickNoteViewModel(backend.talentData, backend.tracker, ElectronicSickNoteViewState(), Dispatchers.IO)
        viewModel.fetchHealthInsuranceProviders()
        // selectProviderByName needs the fetched list, so the test waits for it.
        viewModel.awaitState { it.isHealthProvidersReady }

        viewModel.selectProviderByName("AOK")
        viewModel.setSickNoteDate(SickNoteDateType.SINCE_DATE, day(6))
        viewModel.setSickNoteDate(SickNoteDateType.UNTIL_DATE, day(2))
        viewModel.setSickNoteDate(SickNoteDateType.DETERMINATION_DATE, day(2))
        // The state turns submittable even with the end before the start, so the refusal can only
        // come from the server.
        viewModel.awaitState { it.isSubmittable }
        viewModel.submitSickNote()

        // Waiting for either end state makes a SUCCESS fail the assertion instead of stalling the
        // wait.
        assertEquals(RequestState.FAIL, viewModel.awaitState { it.uiState == RequestState.SUCCESS || it.uiState == RequestState.FAIL }.uiState)
        assertEquals(emptyList<Any>(), backend.server.sickNotesOf(BackendServer.KNOWN_USERNAME))
    }
}
