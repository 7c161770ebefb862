package pelmerel.android.feature.profilemenu

import android.content.DialogInterface
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.DialogFragment
import com.appboy.Appboy
import com.appboy.models.cards.ShortNewsCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.R as AppR
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.ui.utils.Language
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.stub.backend.BackendServer

/** The profile menu, reached from Home's profile tab, and the screens its rows open. */
@Config(qualifiers = "h1200dp")
class ProfileMenuTest : AppStartedTest() {

    /**
     * Logs in and taps Home's profile tab as soon as Home is created, before its offer feed draws (the feed's rows
     * don't bind yet: HomeScreenTitleModel's variables are missing from its layout).
     */
    private fun openProfileMenu(): HomeActivity {
        val intent = logIn()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume()
        homeController = controller
        controller.get().findViewById<View>(AppR.id.home_tab_profile).performClick()
        controller.visible().windowFocusChanged(true)
        settle()
        return controller.get()
    }

    private lateinit var homeController: ActivityController<HomeActivity>

    /** Turns the device: the system recreates Home, with the screens and dialogs it shows, from their saved state. */
    private fun rotate(): HomeActivity {
        homeController.recreate()
        settle()
        return homeController.get()
    }

    private fun navController(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(AppR.id.home_nav_host_fragment) as NavHostFragment).navController

    /** The menu (in its goals-header form, as the status leads there) shows the talent and the year's loyalty goal. */
    @Test
    fun theMenuShowsTheTalentAndTheLoyaltyGoal() {
        val home = openProfileMenu()

        val texts = visibleTexts(home)
        // the menu stays Home's profile tab, above the bottom navigation
        assertEquals(AppR.id.homeFragment, navController(home).currentDestination?.id)
        assertTrue(home.findViewById<View>(AppR.id.home_bottom_navigation).isShown)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.ProfileMenu_Title, "Tina", "Talent")))
        assertTrue(texts.toString(), texts.contains(BackendServer.KNOWN_USERNAME))
        // the stand-in's default goal (5 shifts) and the shifts worked so far (none)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.LoyaltyProgram_Goals_Points, "5")))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.LoyaltyProgram_Goals_Points, "0")))
        // the menu's rows (its sections from the first on) and the to-do card above them
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.todo_card_title)))
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.preferences)))
    }

    /** Scrolls the shown lists row by row, as a user does, until [text] shows (a pager's pages are not scrolled through). */
    private fun scrollTo(home: HomeActivity, text: String) {
        fun lists(view: View): List<RecyclerView> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (list in lists(home.window.decorView).filter { it.parent !is androidx.viewpager2.widget.ViewPager2 }) for (row in 0 until (list.adapter?.itemCount ?: 0)) {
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

    /** The trainings row asks the stand-in for the trainings URL and opens it in the talent web app in place of itself. */
    @Test
    fun trainingsRowOpensTheTrainingsWebApp() {
        val home = openRow(R.string.trainings)
        assertTrue(backend.requests.toString(), "GET /talent-profile-processes/api/v1/trainings" in backend.requests)
        assertEquals(AppR.id.pelmerelWebViewFragment, navController(home).currentDestination?.id)
        assertEquals(backend.baseUrl() + "web-app/trainings", currentArgs(home)?.getString("url"))
        navController(home).popBackStack()
        assertEquals(AppR.id.homeFragment, navController(home).currentDestination?.id)
    }

    /** Refer a friend shows the talent's code; copy puts it on the clipboard, share hands it to the chooser, read more opens the web view. */
    @Test
    fun referAFriendShowsCopiesAndSharesTheCode() {
        var home = openRow(R.string.share)
        val code = backend.referralCodeOf(BackendServer.KNOWN_USERNAME)
        assertTrue(visibleTexts(home).toString(), code in visibleTexts(home))

        clickText(home, app.getString(R.string.refer_friend_copy))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text)

        clickText(home, app.getString(R.string.refer_friend_share))
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val shared = chooser?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertTrue(shared?.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), shared?.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains(code))

        clickText(home, app.getString(R.string.refer_friend_how_it_works))
        // turned while the sheet shows, the screen stays with the code; the sheet, whose link led to the screen's old
        // instance, closes, and opened again it leads on
        home = rotate()
        assertTrue(visibleTexts(home).toString(), code in visibleTexts(home))
        assertFalse(visibleTexts(home).toString(), app.getString(R.string.attendance_rate_read_more) in visibleTexts(home))
        clickText(home, app.getString(R.string.refer_friend_how_it_works))
        clickText(home, app.getString(R.string.attendance_rate_read_more))
        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(app.getString(R.string.refer_friend_read_more_url), currentArgs(home)?.getString("url"))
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
        assertEquals(AppR.id.homeFragment, navController(home).currentDestination?.id)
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

    /** Logging out, once confirmed, unregisters the device, forgets the session and leads back to the intro. */
    @Test
    fun logoutFromSettingsEndsTheSession() {
        val home = openRow(R.string.settings)
        scrollTo(home, app.getString(R.string.settings_logout))
        clickText(home, app.getString(R.string.settings_logout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("DELETE /notificator/devices/") })
        assertEquals(null, fromGraph<AccountRepository>().accessToken)
        nextStarted(pelmerel.android.feature.intro.IntroActivity::class.java)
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

    /** Without a stored setting (the stand-in out of reach) the notification center still loads, its switch off. */
    @Test
    fun theNotificationCenterLoadsWithoutAStoredSetting() {
        val home = openRow(R.string.settings)
        backend.stop()
        clickText(home, app.getString(R.string.settings_notification_center))
        val switch = home.findViewById<CompoundButton>(R.id.switchView)

        assertFalse((switch.parent as View).findViewById<View>(R.id.progress).isShown)
        assertFalse(switch.isChecked)
    }

    /** Choosing German in settings stores it and restarts Home, which then speaks German (an offer's detail opened from it). */
    @Test
    fun choosingALanguageRestartsTheAppInIt() {
        val home = openRow(R.string.settings)
        clickText(home, app.getString(R.string.settings_language))
        clickText(home, app.getString(Language.GermanLanguage.languageRes))

        assertTrue(home.isFinishing)
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(HomeActivity::class.java)).setup().get()
        assertEquals(Locale.GERMANY, restarted.resources.configuration.locales[0])
        // an offer of the restarted feed, tapped, shows its detail in German
        repeat(30) { if ("Kitchen help" !in visibleTexts(restarted)) settle() }
        clickText(restarted, "Kitchen help")
        val shown = visibleTexts(restarted)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lohn", "Schicht", "Jetzt bewerben")))
    }

    /** Help: "call us" opens the dialer, "email us" the mail app, the talent guide and the help centre open in the app's web views. */
    @Test
    fun helpRowLeadsToTheHelpCentreAndThePhone() {
        val home = openRow(R.string.help)
        clickText(home, app.getString(R.string.callUs))
        assertEquals(Intent.ACTION_DIAL, nextStarted()?.action)
        clickText(home, app.getString(R.string.emailUs))
        assertEquals(Intent.ACTION_SENDTO, nextStarted()?.action)
        // an onboarded talent (the stand-in's) also has the talent guide, a web page in the app
        clickText(home, app.getString(R.string.talentGuide))
        assertEquals(AppR.id.talentGuideWebViewFragment, navController(home).currentDestination?.id)
        navController(home).popBackStack()
        settle()

        clickText(home, app.getString(R.string.helpCenter))

        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(app.getString(R.string.helpCenterUrl), currentArgs(home)?.getString("url"))
    }

    /** Attendance rate (for a talent in the attendance group, its booked shifts at the minimum) shows the rate from GET attendance; its info icon opens the info sheet; its sick-note card leads to the sick-note landing. */
    @Test
    fun attendanceRateShowsItsInfoAndLeadsToSickNotes() {
        backend.setAttendance(BackendServer.KNOWN_USERNAME, true, 80, null)
        backend.book(BackendServer.KNOWN_USERNAME, "offer-1")
        var home = openRow(R.string.attendance_rate)
        assertEquals(AppR.id.attendanceRateFragment, navController(home).currentDestination?.id)
        assertTrue(backend.requests.toString(), "GET /api/employee/v1/attendance" in backend.requests)
        // the card of the rate: one shift booked and kept, none cancelled
        val texts = visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("100%", "100%(1)", "0%(0)")))
        // each value is named by the label before it
        assertTrue(texts.toString(), texts.containsAll(listOf("Evaluation period - ", "Cancelled shifts - ", "Attended shifts - ")))

        home.findViewById<View>(R.id.attendanceRateInfoButton).performClick()
        settle()
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.info_dialog_evaluation_period_title) in visibleTexts(home))
        // turned while the info sheet shows, the sheet shows the same breakdown
        val sheet = visibleTexts(home)
        home = rotate()
        assertEquals(sheet, visibleTexts(home))
        shownFragments(home).filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        settle()

        scrollTo(home, app.getString(R.string.attendance_rate_submit_sick_note))
        clickText(home, app.getString(R.string.attendance_rate_submit_sick_note))
        assertEquals(AppR.id.eSickNoteLandingFragment, navController(home).currentDestination?.id)
    }

    /** The news row shows the cards published for the app (Braze's news feed). */
    @Test
    fun newsShowsThePublishedCards() {
        Appboy.getInstance(app).feedCards += ShortNewsCard("card-1", "", "Streak bonus", "Work ten shifts", "pelmerel://profile/achievements", "See your bonuses")
        val home = openRow(R.string.news)
        assertEquals(AppR.id.newsFeedFragment, navController(home).currentDestination?.id)
        assertTrue(visibleTexts(home).toString(), "Streak bonus" in visibleTexts(home))
        assertTrue(visibleTexts(home).toString(), "See your bonuses" in visibleTexts(home))
    }

    /** The feedback row (the talent's current survey from the loyalty service) opens the survey in the app's web view. */
    @Test
    fun theFeedbackRowOpensTheSurvey() {
        val home = openRow(R.string.feedback)
        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertTrue(currentArgs(home)?.getString("url").orEmpty().startsWith(backend.baseUrl() + "surveys/monthly"))
    }

    /**
     * A talent who may be asked for documents (here a student; an EU side jobber needs no work permit and has no row)
     * has the documents row; it opens the document feed through the app's router (its /profile/documents link).
     */
    @Test
    fun theDocumentsRowOpensTheDocumentFeed() {
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        val home = openRow(R.string.documents)
        assertEquals(AppR.id.documentManagerStep, navController(home).currentDestination?.id)
    }

    @After
    fun noRemoteValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    /** The tab strip's labels, and a helper that selects a tab as a user taps it. */
    private fun tabs(home: HomeActivity): TabLayout {
        fun find(view: View): TabLayout? = when {
            !view.isShown -> null
            view is TabLayout -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(home.window.decorView)!!
    }
    private fun tabTexts(home: HomeActivity) = tabs(home).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }
    private fun selectTab(home: HomeActivity, text: Int) {
        tabs(home).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(text) }.select() }
        settle()
    }

    /** Achievements (the menu's row, shown as the stand-in answers bonuses) show a tab per bonus campaign, each with its page. */
    @Test
    fun achievementsShowATabPerBonusCampaign() {
        val home = openRow(R.string.achievements)
        assertEquals(AppR.id.achievementsFragment, navController(home).currentDestination?.id)
        assertEquals(setOf(app.getString(R.string.tabAll), app.getString(R.string.tabSideJobbers)), tabTexts(home).toSet())
        selectTab(home, R.string.tabAll)
        // the streak bonus: its goal and pay
        val streak = app.resources.getQuantityString(R.plurals.achievements_bonus_goal, 10, "10", "50 €")
        assertTrue(visibleTexts(home).toString(), streak in visibleTexts(home))

        selectTab(home, R.string.tabSideJobbers)
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.campaign_bonus_description) in visibleTexts(home))
        assertFalse(visibleTexts(home).toString(), streak in visibleTexts(home))

        // turned, each tab's page shows its own campaign again
        val turned = rotate()
        assertTrue(visibleTexts(turned).toString(), app.getString(R.string.campaign_bonus_description) in visibleTexts(turned))
        selectTab(turned, R.string.tabAll)
        assertTrue(visibleTexts(turned).toString(), streak in visibleTexts(turned))
    }

    /** The Christmas campaign with all its fifteen shifts done: the "All" tab's card reads the last slide's message, not the first round's. */
    @Test
    fun theChristmasCardWithEveryShiftDoneReadsTheLastSlide() {
        backend.joinCampaign(BackendServer.KNOWN_USERNAME, "XMAS_FIFTEEN_SHIFTS")
        val day = 86_400_000L
        (4..15).forEach { backend.addOffer("offer-$it", "Kitchen help", "kitchen_help", "company-1", "Hotel Adler", "Berlin", System.currentTimeMillis() + it * day, 13.5) }
        backend.book(BackendServer.KNOWN_USERNAME, *(1..15).map { "offer-$it" }.toTypedArray())
        backend.jobsOf(BackendServer.KNOWN_USERNAME).forEach { it["employeeJobState"] = "DONE" }
        val home = openRow(R.string.achievements)
        selectTab(home, R.string.tabAll)
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.xmasCardMessageFourth) in visibleTexts(home))
    }

    /** With its flag on (remote config, on a device with Play services), a student's achievements show the certificates; one opens as a PDF to download and share. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aCertificateOpensAsAPdfToDownloadAndShare() {
        System.setProperty("firebase.remoteconfig", "show_certificates=true")
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        val home = openRow(R.string.achievements)
        assertTrue(tabTexts(home).toString(), app.getString(R.string.tabCertificates) in tabTexts(home))
        selectTab(home, R.string.tabCertificates)
        assertTrue(visibleTexts(home).toString(), "05.01.2026" in visibleTexts(home))
        clickText(home, "Pelmerel talent")

        assertEquals(AppR.id.certificatePdf, navController(home).currentDestination?.id)
        val pdf = currentArgs(home)?.getString("url").orEmpty()
        assertTrue(pdf, pdf.startsWith(backend.baseUrl() + "certificates/"))
        assertTrue(backend.requests.toString(), "GET /" + pdf.removePrefix(backend.baseUrl()) in backend.requests)
        val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.downloadCertificate, 0)
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(pdf, downloads.getRequest(downloads.requestCount - 1L).let { shadowOf(it).uri.toString() })
        toolbar.menu.performIdentifierAction(R.id.shareCertificate, 0)
        val shared = nextStarted()?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals(pdf, shared?.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** With its flag on, a student's achievements show the badges; a badge opens its detail. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun badgesShowWithTheirDetail() {
        System.setProperty("firebase.remoteconfig", "show_badges=true")
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        backend.book(BackendServer.KNOWN_USERNAME, "offer-1")
        val home = openRow(R.string.achievements)
        assertTrue(tabTexts(home).toString(), app.getString(R.string.tabBadges) in tabTexts(home))
        selectTab(home, R.string.tabBadges)
        val badges = listOf(R.string.badgeAppliedItemText, R.string.badgeFinishedOneJobItemText, R.string.badgeFinishedTenJobsItemText,
            R.string.badgeFinishedFiftyJobsItemText).map { app.getString(it) }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(badges))
        // back on the badges after another tab (the page loads them again), a tap opens one detail dialog
        tabs(home).getTabAt(0)!!.select()
        settle()
        selectTab(home, R.string.tabBadges)
        val shown = ShadowDialog.getShownDialogs().size

        clickText(home, app.getString(R.string.badgeAppliedItemText))
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf(app.getString(R.string.badgeAppliedAchievedTitle),
            app.getString(R.string.badgeAppliedAchievedDescription))))
        assertEquals(1, ShadowDialog.getShownDialogs().size - shown)
        // turned with the detail open: rebuilt without its picture and buttons, the detail closes and the badges stay
        val turned = rotate()
        assertFalse(visibleTexts(turned).toString(), app.getString(R.string.badgeAppliedAchievedDescription) in visibleTexts(turned))
        assertTrue(visibleTexts(turned).toString(), visibleTexts(turned).containsAll(badges))
    }

    /** With its flag on, the menu's performance row shows the year's earnings from done jobs with the payslip login, and the working days left. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun performanceShowsEarningsPayslipAndWorkingDays() {
        System.setProperty("firebase.remoteconfig", "talentPerformanceSection=true")
        backend.book(BackendServer.KNOWN_USERNAME, "offer-1")
        backend.jobsOf(BackendServer.KNOWN_USERNAME).forEach { it["employeeJobState"] = "DONE" }
        val home = openRow(R.string.performance)
        assertEquals(AppR.id.performanceFragment, navController(home).currentDestination?.id)
        // offer-1: one shift of eight hours
        val texts = visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("108.0€", app.resources.getQuantityString(R.plurals.shifts_mask, 1, 1))))

        // the payslip card: the talent's login at the payroll service; its login link opens in the app's web view
        scrollTo(home, BackendServer.KNOWN_USERNAME)
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == BackendServer.KNOWN_USERNAME && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val card = find(home.window.decorView)?.parent as? ViewGroup ?: error(visibleTexts(home).toString())
        card.getChildAt(0).performClick()
        settle()
        assertEquals(AppR.id.webviewFragment, navController(home).currentDestination?.id)
        assertEquals(backend.baseUrl() + "payslips/login", currentArgs(home)?.getString("url"))
        navController(home).popBackStack()
        settle()

        selectTab(home, R.string.performanceTabWorkingDays)
        assertTrue(backend.requests.toString(), "GET /api/employee/v1/profile/workingDays" in backend.requests)
        // of the year's 70 working days, the done shift's day is used (unless it falls into next year)
        val year = java.time.Year.now().toString()
        val shift = (backend.jobsOf(BackendServer.KNOWN_USERNAME)[0]["shifts"] as List<*>)[0] as Map<*, *>
        val left = if (shift["beginDate"].toString().startsWith(year)) "69" else "70"
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.empty_state_working_days, left, year) in visibleTexts(home))
    }

    /** The avatar: its sheet's camera row takes a photo, the crop screen keeps it, and the upload reaches the stand-in as the talent's avatar. */
    @Test
    fun theAvatarTakenWithTheCameraIsUploaded() {
        val home = openProfileMenu()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        home.findViewById<View>(R.id.avatar).performClick()
        settle()
        assertTrue(visibleTexts(home).toString(), app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_gallery) in visibleTexts(home))
        clickText(home, app.getString(pelmerel.android.lib.filepicker.R.string.file_picker_camera))
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        java.io.File(home.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "avatar_photo.jpg").writeBytes(ByteArray(512) { it.toByte() })
        shadowOf(home).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent())
        settle()
        val crop = shadowOf(home).nextStartedActivityForResult
        val cropped = shadowOf(Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).create().get())
        shadowOf(home).receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)
        settle()

        assertTrue(backend.requests.toString(), backend.avatarOf(BackendServer.KNOWN_USERNAME).toString().contains("avatar-uploads/"))
    }
}
