package pelmerel.android.feature.profilemenu

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R as AppR
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.stub.backend.BackendServer

/** The profile menu, reached from Home's profile tab, and the screens its rows open. */
class ProfileMenuTest : AppStartedTest() {

    /**
     * Logs in and taps Home's profile tab as soon as Home is created, before its offer feed draws (the feed's rows
     * don't bind yet: HomeScreenTitleModel's variables are missing from its layout).
     */
    private fun openProfileMenu(): HomeActivity {
        val intent = logIn()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume()
        controller.get().findViewById<View>(AppR.id.home_tab_profile).performClick()
        controller.visible().windowFocusChanged(true)
        settle()
        return controller.get()
    }

    private fun navController(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(AppR.id.home_nav_host_fragment) as NavHostFragment).navController

    /** The menu (in its goals-header form, as the status leads there) shows the talent and the year's loyalty goal. */
    @Test
    fun theMenuShowsTheTalentAndTheLoyaltyGoal() {
        val home = openProfileMenu()

        val texts = visibleTexts(home)
        assertEquals(AppR.id.profileMenuGoalsHeaderFragment, navController(home).currentDestination?.id)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.ProfileMenu_Title, "Tina", "Talent")))
        assertTrue(texts.toString(), texts.contains(BackendServer.KNOWN_USERNAME))
        // the stand-in's default goal (5 shifts) and the shifts worked so far (none)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.LoyaltyProgram_Goals_Points, "5")))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.LoyaltyProgram_Goals_Points, "0")))
    }
}
