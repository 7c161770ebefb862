/*
 * Builds the attendance rate screen's models from one rate below its minimum and checks the single
 * penalty notice they contain. The controller is fed an `AttendanceRateViewState` carrying the
 * `PENALTY_UNDER_MINIMUM` config. The notice's text and colour resources are then read straight
 * from the model's private fields by reflection, because the test never binds a view.
 */
package pelmerel.android.feature.profilemenu.attendancerate

import android.content.Context
import android.text.Spannable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.feature.profilemenu.AttendanceRateInfoPenaltyModel
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.attendancerate.model.AttendancePenalty
import pelmerel.android.model.service.AttendanceRate

/**
 * The attendance rate screen's penalty notice: a talent under the minimum is told the fixed 80%
 * threshold and the evaluation period, in the notice's warning colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AttendancePenaltyNoticeTest {
    /**
     * Robolectric supplies this application context, so `getString` resolves the module's real
     * string resources.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun underTheMinimumTheNoticeNamesTheThresholdAndTheEvaluationDays() {
        // Only `evaluationDays` (30) shows up in the expected text; the 90 in `minAttendanceRate`
        // does not, since the assertion below formats the string with 80.
        val rate = AttendanceRate(
            minAttendanceRate = 90, evaluationDays = 30, cancellationNoticeDays = 2, minimumBookedShifts = 5,
            attendanceRate = 60, cancellationRate = 40, cancelledShifts = 4, notCancelledRate = 60, notCancelledShifts = 6,
            evaluationStartDate = "2026-11-01", evaluationEndDate = "2026-11-30"
        )
        // The lambda argument is left empty because this test triggers no callbacks.
        val controller = AttendanceRateController(context) { }
        controller.setData(
            AttendanceRateViewState(attendanceRate = rate, config = AttendancePenalty.PENALTY_UNDER_MINIMUM, displayAttendanceRate = true)
        )

        // `single()` fails the test when the controller emits no penalty notice, or more than one.
        val notice = controller.adapter.copyOfModels.filterIsInstance<AttendanceRateInfoPenaltyModel>().single()
        // The expected text is the resource formatted with 80 and 30, so the notice has to fill
        // both placeholders in that order.
        assertEquals(context.getString(R.string.attendance_rate_penalty_under_minimum, 80, 30), fieldOf<Spannable>(notice).toString())
        assertTrue(fieldOf<Spannable>(notice).toString().contains("80%"))
        // Every primitive int field on the model is collected, so the colour checks pass whichever
        // field holds which resource id.
        val ints = notice.javaClass.declaredFields.filter { it.type == Int::class.javaPrimitiveType }
            .map { it.isAccessible = true; it.getInt(notice) }
        assertTrue(ints.contains(R.color.attendance_rate_negative))
        assertTrue(ints.contains(R.color.attendance_rate_penalty_under_minimum_background))
    }

    /**
     * Returns the first declared field whose type can be assigned to T. It throws
     * `NoSuchElementException` when no such field exists, and it depends on the model having one
     * field of that type, because `declaredFields` has no guaranteed order.
     */
    private inline fun <reified T> fieldOf(model: Any): T =
        model.javaClass.declaredFields.first { T::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }
            .get(model) as T
}
