package pelmerel.android.feature.detail.job

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationDialogFragment
import pelmerel.stub.backend.BackendServer

/** Issue 12, a booked job from the app's start: log in, Home, My jobs' upcoming list, the job's detail. */
@Config(qualifiers = "h3000dp")
class JobDetailJobsTest : AppStartedTest() {

    private fun openJob(offerId: String, title: String): HomeActivity {
        backend.book(BackendServer.KNOWN_USERNAME, offerId)
        val home = openHome()
        home.findViewById<View>(R.id.home_bottom_navigation).findViewById<View>(R.id.home_tab_jobs).performClick()
        settle()
        clickText(home, "Upcoming")
        check(title in visibleTexts(home))
        clickText(home, "Job details button")
        return home
    }

    private fun job(offerId: String) = backend.jobsOf(BackendServer.KNOWN_USERNAME).single { it["id"] == offerId }

    @Test
    fun aBookedJobIsCancelledThroughItsConsequencesAndAReason() {
        val home = openJob("offer-3", "Service runner")
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("You are booked for this job.", "Show contract")))
        scrollToEnd(home)
        clickText(home, "Cancel job")
        clickText(home, "I accept the cancellation terms")
        clickText(home, "Continue")
        clickText(home, "Sick")

        val shift = (job("offer-3")["shifts"] as List<*>).single() as Map<*, *>
        assertEquals("TALENT_SICK", shift["cancellationReason"])
        assertEquals("CANCELLED", job("offer-3")["employeeJobState"])
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is CancellationDialogFragment })
    }
}
