package pelmerel.android.feature.profilemenu

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.R as AppR
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.ui.utils.Language
import pelmerel.android.data.provider.account.AccountRepository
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
        // the menu's rows (its sections from the first on) and the to-do card above them
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.todo_card_title)))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.preferences)))
    }

    /** Scrolls the shown lists row by row, as a user does, until [text] shows. */
    private fun scrollTo(home: HomeActivity, text: String) {
        fun lists(view: View): List<RecyclerView> = when {
            !view.isShown -> emptyList()
            view is RecyclerView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (list in lists(home.window.decorView)) for (row in 0 until (list.adapter?.itemCount ?: 0)) {
            if (text in visibleTexts(home)) return
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Opens the menu and taps the row that says [rowText], as a user does. */
    private fun openRow(rowText: Int): HomeActivity {
        val home = openProfileMenu()
        scrollTo(home, app.getString(rowText))
        clickText(home, app.getString(rowText))
        return home
    }

    private fun currentArgs(home: HomeActivity) = navController(home).currentBackStackEntry?.arguments

    /** The menu's rows bind; about opens About, whose first link opens the app's web view and the second the browser. */
    @Test
    fun aboutRowOpensAboutAndItsLinks() {
        val home = openRow(R.string.about_us)
        assertEquals(AppR.id.aboutPelmerelFragment, navController(home).currentDestination?.id)

        clickText(home, app.getString(R.string.about_label_notice_sheet))
        val browser = nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals(app.getString(R.string.profilemenu_url_notice_sheet), browser?.dataString)

        clickText(home, app.getString(R.string.about_label_about_pelmerel))
        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(app.getString(R.string.profilemenu_url_about_us), currentArgs(home)?.getString("url"))
    }

    /** The goal card opens the yearly goal; a goal picked on the slider and saved reaches the stand-in (PUT) and the card shows it. */
    @Test
    fun theYearlyGoalIsSetOnTheSlider() {
        val home = openProfileMenu()
        home.findViewById<View>(R.id.footerView).performClick()
        settle()
        assertEquals(AppR.id.goalFragment, navController(home).currentDestination?.id)

        home.findViewById<Slider>(R.id.slider).value = 300f
        home.findViewById<View>(R.id.secondaryButton).performClick()
        settle()

        assertTrue(backend.requests.toString(), "PUT /talent-loyalty/v1/goals" in backend.requests)
        assertEquals(AppR.id.profileMenuGoalsHeaderFragment, navController(home).currentDestination?.id)
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.LoyaltyProgram_Goals_Points, "300") in visibleTexts(home))
    }

    /** Settings lists its links; the licences open in the app's web view. */
    @Test
    fun settingsRowShowsTheLinks() {
        val home = openRow(R.string.settings)
        assertEquals(AppR.id.settingsFragment, navController(home).currentDestination?.id)
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.settings_terms) in visibleTexts(home))

        clickText(home, app.getString(R.string.settings_open_source_licenses))

        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(app.getString(R.string.url_open_source_licenses), currentArgs(home)?.getString("url"))
    }

    /** Logging out, once confirmed, unregisters the device and forgets the session. */
    @Test
    fun logoutFromSettingsEndsTheSession() {
        val home = openRow(R.string.settings)
        scrollTo(home, app.getString(R.string.settings_logout))
        clickText(home, app.getString(R.string.settings_logout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("DELETE /notificator/devices/") })
        assertEquals(null, fromGraph<AccountRepository>().accessToken)
    }

    /** The push switch shows the server's setting and sends the change (notificator/v1/jobfilter/setting). */
    @Test
    fun thePushSwitchSendsTheChange() {
        val home = openRow(R.string.settings)
        clickText(home, app.getString(R.string.settings_notification_center))
        val switch = home.findViewById<CompoundButton>(R.id.switchView)
        assertFalse(switch.isChecked)

        switch.performClick()
        settle()

        assertTrue(backend.requests.toString(), "PUT /notificator/v1/jobfilter/setting" in backend.requests)
    }

    /** Choosing German in settings stores it and restarts Home, which then speaks German. */
    @Test
    fun choosingALanguageRestartsTheAppInIt() {
        val home = openRow(R.string.settings)
        clickText(home, app.getString(R.string.settings_language))
        clickText(home, app.getString(Language.GermanLanguage.languageRes))

        assertTrue(home.isFinishing)
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(HomeActivity::class.java)).setup().get()
        assertEquals(Locale.GERMANY, restarted.resources.configuration.locales[0])
    }

    /** Help: "call us" opens the dialer, "email us" the mail app, and the help centre opens in the app's web view. */
    @Test
    fun helpRowLeadsToTheHelpCentreAndThePhone() {
        val home = openRow(R.string.help)
        clickText(home, app.getString(R.string.callUs))
        assertEquals(Intent.ACTION_DIAL, nextStarted()?.action)
        clickText(home, app.getString(R.string.emailUs))
        assertEquals(Intent.ACTION_SENDTO, nextStarted()?.action)

        clickText(home, app.getString(R.string.helpCenter))

        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(app.getString(R.string.helpCenterUrl), currentArgs(home)?.getString("url"))
    }

    /** The survey row opens the talent's survey from the loyalty service in the app's web view. */
    @Test
    fun surveyRowOpensTheSurvey() {
        val home = openRow(R.string.feedback)

        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertTrue(currentArgs(home)?.getString("url").toString(), currentArgs(home)?.getString("url")!!.contains("surveys/monthly"))
    }
}
