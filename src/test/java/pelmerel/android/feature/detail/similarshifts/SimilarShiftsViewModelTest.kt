/*
 * Drives SimilarShiftsViewModel directly with a state holding a main shift and three similar ones,
 * all selectable and unselected. Each selectShift is followed by awaitState, which blocks until
 * appliedShifts reaches the expected count, so every check reads a state that already holds the
 * tap.
 */
package pelmerel.android.feature.detail.similarshifts

import com.airbnb.mvrx.Mavericks
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.Shift

/**
 * Choosing similar shifts in the sheet: a tap selects or deselects that offer's shift only, and
 * the apply count is the chosen similar shifts plus the main shift.
 */
@RunWith(RobolectricTestRunner::class)
class SimilarShiftsViewModelTest {

    /**
     * Each call builds a new object; the first taps pass these rather than the shifts held in the
     * state.
     */
    private fun shift(offerId: String) =
        SelectableShift(offerId = offerId, isSelectable = true, shift = Shift(jobShiftUuid = "$offerId-1", beginDate = Date(), endDate = Date()))

    @Before
    fun setUp() {
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun tappingShiftsTogglesThemAndCountsTheMainShiftToo() {
        val viewModel = SimilarShiftsViewModel(
            SimilarShiftsViewState(mainShift = shift("main"), similarShifts = listOf(shift("a"), shift("b"), shift("c")))
        )

        viewModel.selectShift(shift("a"))
        // The main shift plus a makes 2.
        viewModel.awaitState { it.appliedShifts == 2 }
        viewModel.selectShift(shift("c"))
        val twoChosen = viewModel.awaitState { it.appliedShifts == 3 }
        assertEquals(listOf(true, false, true), twoChosen.similarShifts.map { it.isSelected })

        // Tapping the selected a again deselects it; the list keeps its order a, b, c.
        viewModel.selectShift(twoChosen.similarShifts[0])
        val oneChosen = viewModel.awaitState { it.appliedShifts == 2 }
        assertEquals(listOf("a", "b", "c"), oneChosen.similarShifts.map { it.offerId })
        assertEquals(listOf(false, false, true), oneChosen.similarShifts.map { it.isSelected })
    }
}
