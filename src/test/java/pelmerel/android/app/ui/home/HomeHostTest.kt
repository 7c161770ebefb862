package pelmerel.android.app.ui.home

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.feed.homescreen.HomeScreenFragment
import pelmerel.android.feature.feed.job.JobsFragment
import pelmerel.android.feature.feed.task.TaskFeedFragment

/** Home's host: the bottom navigation's tabs and the pelmerel:// links of the home graph. */
class HomeHostTest : AppStartedTest() {

    /** The tabs' rows are not drawn here (see the README's known faults); the profile tab's layout is the profile part's. */
    @Test
    fun tappedTabsShowTheirScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.fragments.single().childFragmentManager
        assertEquals(HomeScreenFragment::class.java, tabs.findFragmentById(R.id.home_tab_container)?.javaClass)
        for ((item, screen) in listOf(R.id.home_tab_tasks to TaskFeedFragment::class.java, R.id.home_tab_jobs to JobsFragment::class.java,
            R.id.home_tab_offers to HomeScreenFragment::class.java)) {
            home.findViewById<View>(item).performClick()
            tabs.executePendingTransactions()
            assertEquals(screen, tabs.findFragmentById(R.id.home_tab_container)?.javaClass)
        }
    }

    @Test
    fun linkOpensItsScreen() {
        logIn()
        val home = openFromLauncher(Intent(Intent.ACTION_VIEW, AppRoute.ProfileTodosRoute.uri))
        assertTrue(visibleTexts(home).toString(), "Your to-dos" in visibleTexts(home))
    }
}
