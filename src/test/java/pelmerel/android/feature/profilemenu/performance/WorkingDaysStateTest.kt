/*
 * Checks the empty-state content that `buildStateFor` derives from a `WorkingDays` count and its
 * optional general agreement. Together the cases pin down a yearly quota of 70 days: reaching it,
 * passing it, an agreement that has reached it, an agreement that has ended, and a count still
 * running. A null context yields no state at all.
 */
package pelmerel.android.feature.profilemenu.performance

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.performance.controllers.buildStateFor
import pelmerel.android.model.service.GeneralAgreement
import pelmerel.android.model.service.WorkingDays
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WorkingDaysStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun yearlyQuotaReachedShowsTheNoMoreShiftsState() {
        // Exactly 70 days worked already counts as reaching the quota, which gives the no-info
        // title with the help view shown.
        val state = WorkingDays(daysWorkedInYear = 70).buildStateFor(context)!!
        assertEquals(context.getString(R.string.no_info_title), state.titleRes)
        assertEquals(context.getString(R.string.no_more_shifts_for_now), state.descriptionRes)
        assertTrue(state.showHelpView)
    }

    @Test
    fun moreThanTheYearlyQuotaShowsTheNoMoreShiftsState() {
        // Going over the quota (72) falls into the same state and leaves the working-days text
        // empty.
        val state = WorkingDays(daysWorkedInYear = 72).buildStateFor(context)!!
        assertEquals("", state.workingDaysText)
        assertTrue(state.showHelpView)
    }

    @Test
    fun agreementQuotaReachedTellsTheAgreementEnded() {
        // Here the year's count is only 10, so the ended-agreement message can only come from the
        // agreement's own 70 days.
        val state = WorkingDays(10, GeneralAgreement(daysWorked = 70)).buildStateFor(context)!!
        assertEquals(context.getString(R.string.general_agreement_ended), state.descriptionRes)
    }

    @Test
    fun daysLeftAreCountedFromTheDaysWorkedThisYear() {
        // An agreement dated one month ago is treated as ended and produces the empty-state title.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        val ended = WorkingDays(10, GeneralAgreement(lastMonth, 5)).buildStateFor(context)!!
        assertEquals(context.getString(R.string.empty_state_title), ended.titleRes)

        // The days left come out as 18, which is 70 minus the 52 worked this year; the agreement's
        // 40 days do not lower it.
        val running = WorkingDays(52, GeneralAgreement(null, 40)).buildStateFor(context)!!
        // The expected text embeds the current calendar year, so it is read at run time rather
        // than hard-coded.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        assertEquals(context.getString(R.string.empty_state_working_days, "18", year), running.workingDaysText)
        assertFalse(running.showHelpView)
    }

    @Test
    fun noContextGivesNoState() {
        // A null context returns null even though the count (70) would otherwise produce a state.
        assertNull(WorkingDays(70).buildStateFor(null))
    }
}
