package pelmerel.android.feature.feed.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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

    /** Clicks the button that says the text on the card that shows the title. */
    private fun HomeActivity.clickOnCard(title: String, button: String) {
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        var card: View? = find(window.decorView, title)
        while (card != null && find(card, button) == null) card = card.parent as? View
        find(card ?: error("no card shows $title"), button)!!.performClick()
        settle()
    }

    @Test
    fun aManualCheckInSendsTheChosenTimeToTheServer() {
        val title = bookedShift("feed-task-3", "Shelf filling")
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-3", false)
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check in button text")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/checkins/") })
        assertFalse(dialog.isShowing)
    }
}
