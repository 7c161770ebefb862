/*
 * Renders ShiftSummaryController's Epoxy models for given ShiftSummaryState values and checks
 * which rows it builds. models() sets the data, idles the main looper so any build posted there
 * has run, and then reads a copy of the adapter's models. Rows are identified by model class, by
 * the ids Epoxy derives from keys, and by text in the models' toString output.
 */
package pelmerel.android.feature.detail.shiftsummary

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.feature.detail.CancellationWarningBindingModel
import pelmerel.android.feature.detail.ExpandCollapseModel
import pelmerel.android.feature.detail.ShiftsLocationLayoutBindingModel
import pelmerel.android.feature.detail.SingleShiftDateTimeBindingModel
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift

/**
 * The shift-summary sheet's rows: the location line, a multi-shift list that starts collapsed to
 * its first shift and opens on the toggle, and the milder cancellation box only when asked for.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftSummaryControllerTest {

    /**
     * One day in milliseconds.
     */
    private val day = 24 * 3600 * 1000L
    /**
     * Five shifts on consecutive days from tomorrow, each 8 hours long, with ids shift-1 to
     * shift-5.
     */
    private val shifts = (1..5).map { i ->
        val begin = System.currentTimeMillis() + i * day
        Shift(jobShiftUuid = "shift-$i", beginDate = Date(begin), endDate = Date(begin + 8 * 3600 * 1000L))
    }

    /**
     * Epoxy turns a string key into a numeric id; a throwaway model given the same key yields the
     * id to compare against.
     */
    private fun idOf(key: String) = SingleShiftDateTimeBindingModel().setIdCharSequence(key).id()

    private fun models(controller: ShiftSummaryController, state: ShiftSummaryState): List<EpoxyModel<*>> {
        controller.setData(state)
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    @Test
    fun multipleShiftsStartCollapsedAndTheToggleShowsThemAll() {
        var toggled = 0
        // The counter shows that building the models alone never calls the toggle action.
        val controller = ShiftSummaryController(ApplicationProvider.getApplicationContext(), onToggleAction = { toggled++ })
        val state = ShiftSummaryState(shifts = shifts, location = Location(district = "Mitte", city = "Berlin"))

        val collapsed = models(controller, state)
        // Collapsed, only shift-1's row is built.
        assertEquals(listOf(idOf("shift-1")), collapsed.filterIsInstance<SingleShiftDateTimeBindingModel>().map { it.id() })
        val expand = collapsed.filterIsInstance<ExpandCollapseModel>().single()
        // The toggle counts the hidden rows: 5 shifts less the one shown gives "Show 4 more".
        assertTrue(expand.toString().contains("shiftsCountText=Show 4 more"))
        assertTrue(expand.toString().contains("showOtherShiftsCount=true"))
        assertTrue(collapsed.filterIsInstance<ShiftsLocationLayoutBindingModel>().single().toString().contains("Mitte, Berlin"))
        assertTrue(collapsed.none { it is CancellationWarningBindingModel })

        // With showOnlyFirstShift false every one of the five rows is built.
        val expanded = models(controller, state.copy(showOnlyFirstShift = false))
        assertEquals(5, expanded.filterIsInstance<SingleShiftDateTimeBindingModel>().size)
        assertEquals(0, toggled)
    }

    @Test
    fun aSingleShiftHasNoToggleAndTheMilderBoxIsAddedWhenAsked() {
        val controller = ShiftSummaryController(ApplicationProvider.getApplicationContext())
        val models = models(
            controller,
            ShiftSummaryState(shifts = shifts.take(1), location = Location(city = "Berlin"), hasMilderMessageCancellationBox = true)
        )

        assertEquals(1, models.filterIsInstance<SingleShiftDateTimeBindingModel>().size)
        // With a single shift there is nothing to expand, so no toggle row is built.
        assertTrue(models.none { it is ExpandCollapseModel })
        assertTrue(models.filterIsInstance<ShiftsLocationLayoutBindingModel>().single().toString().contains("districtAndCityString=Berlin,"))
        // hasMilderMessageCancellationBox adds exactly one cancellation box.
        assertEquals(1, models.filterIsInstance<CancellationWarningBindingModel>().size)
    }
}
