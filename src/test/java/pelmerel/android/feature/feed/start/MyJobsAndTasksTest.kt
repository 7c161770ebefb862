package pelmerel.android.feature.feed.start

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.stub.backend.BackendServer

/** Issue 11, my jobs and tasks, each job from the app's start: log in, Home, then the bottom navigation's tabs. */
@Config(qualifiers = "h1200dp")
class MyJobsAndTasksTest : AppStartedTest() {

    private fun HomeActivity.tapTab(itemId: Int) {
        findViewById<View>(R.id.home_bottom_navigation).findViewById<View>(itemId).performClick()
        settle()
    }

    private fun bookedShift(id: String, title: String): String {
        backend.addOffer(id, title, "LOGISTICS", "company-9", "Depot Nord", "Berlin", System.currentTimeMillis() + 86_400_000L, 12.5)
        backend.book(BackendServer.KNOWN_USERNAME, id)
        return title
    }

    @Test
    fun myJobsListsABookedShiftUnderUpcoming() {
        val title = bookedShift("feed-job-1", "Warehouse shift")
        val home = openHome()
        home.tapTab(R.id.home_tab_jobs)
        clickText(home, "Upcoming")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), title in shown)
    }

    @Test
    fun theTasksTabListsTheCheckInOfABookedShift() {
        val title = bookedShift("feed-task-1", "Inventory count")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), title in shown)
    }
}
