/*
 * Drives the Home screen under Robolectric from a logged-in start. Each test seeds the backend
 * with booked shifts, tasks, contracts or ratings, then taps the bottom navigation and the cards'
 * buttons. It then checks both what the screen shows and what the backend recorded. Backend state
 * is prepared before Home opens. openTask returns the backend's task map, which tests later change
 * to steer the server or read to see what the app's requests did. Every click is followed by
 * settle() before the next view or dialog is looked up, since assertions read ShadowDialog's
 * latest or shown dialogs.
 */
package pelmerel.android.feature.feed.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.stub.backend.BackendServer

/** My jobs and tasks, each job from the app's start: log in, Home, then the bottom navigation's tabs. */
@Config(qualifiers = "h3000dp")
class MyJobsAndTasksTest : AppStartedTest() {

    /**
     * Looks up the item under the bottom navigation view and clicks it, then settles before the
     * test reads the tab.
     */
    private fun HomeActivity.tapTab(itemId: Int) {
        findViewById<View>(R.id.home_bottom_navigation).findViewById<View>(itemId).performClick()
        settle()
    }

    /**
     * Adds an offer starting one day (86,400,000 ms) after now and books it for the known user.
     * Every such offer belongs to company-9, which the sentiment rating tests rely on. Returns the
     * title so tests can look for it on screen.
     */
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
        // Pending is opened first. The booked shift does not belong there, so this page must show
        // the empty state checked below.
        clickText(home, "Pending")
        // Nothing pending: the empty page, whose button names no resource file.
        val empty = visibleTexts(home)
        assertTrue(empty.toString(), "Nothing here yet" in empty && empty.none { it.startsWith("res/") })
        clickText(home, "Upcoming")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), title in shown)
    }

    @Test
    fun theTasksTabListsTheCheckInOfABookedShift() {
        val title = bookedShift("feed-task-1", "Inventory count")
        val home = openHome()
        // Booking is all the setup the Tasks tab needs to list this shift's title.
        home.tapTab(R.id.home_tab_tasks)
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), title in shown)
    }

    /** Clicks the button that says the text on the card that shows the title. */
    private fun HomeActivity.clickOnCard(title: String, button: String) {
        // Depth-first search for the first TextView whose whole text equals the given text;
        // returns null when nothing matches.
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        // Collects only RecyclerViews that are shown, so lists of hidden tabs or pages are never
        // scrolled.
        fun lists(view: View): List<RecyclerView> = when {
            view is RecyclerView -> if (view.isShown) listOf(view) else emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Cards off screen have no views, so each shown list is scrolled one position at a time
        // until the title's view exists. The break ends only the inner loop, but every later list
        // then breaks at once because card is set.
        var card: View? = find(window.decorView, title)
        for (list in lists(window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (card != null) break
            list.scrollToPosition(i)
            settle()
            card = find(window.decorView, title)
        }
        // Climbs from the title's TextView to the nearest ancestor that also contains the button
        // text, which is treated as the card. If no ancestor holds the button, card ends as null.
        while (card != null && find(card, button) == null) card = card.parent as? View
        // Both a title never found and a button never found end in the same error naming the
        // title.
        find(card ?: error("no card shows $title"), button)!!.performClick()
        settle()
    }

    @Test
    fun aManualCheckInSendsTheChosenTimeToTheServer() {
        val title = bookedShift("feed-task-3", "Shelf filling")
        // With time tracking off, Check in opens an AlertDialog whose positive button sends the
        // check-in. The QR tests, which make no such call, get the scanner instead.
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-3", false)
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check in")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        // Requests are logged as "METHOD path" strings, and the prefix match ignores the task id
        // at the end.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/checkins/") })
        assertFalse(dialog.isShowing)
        // the tab loads its tasks again: the card now offers the check-out
        assertFalse(visibleTexts(home).toString(), "Check in" in visibleTexts(home))
        assertTrue(visibleTexts(home).toString(), "Check out" in visibleTexts(home))
    }

    /**
     * Finds the known user's task for the offer and overwrites its taskType, putting the task
     * straight at that step. Returns that same map.
     */
    private fun openTask(offerId: String, step: String) =
        backend.tasksOf(BackendServer.KNOWN_USERNAME).first { it["jobId"] == offerId }.apply { put("taskType", step) }

    @Test
    fun aManualCheckOutSendsTheExpectedBreakToTheServer() {
        val title = bookedShift("feed-task-4", "Pallet loading")
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-4", false)
        // The expected break of 45 set here must still read 45 after the check-out has moved the
        // task to RATING.
        val task = openTask("feed-task-4", "CHECKOUT").apply { put("expectedBreakMinutes", 45) }
        // A second task, also at CHECKOUT, so the second check-out below shows which task each
        // dialog acts on.
        val next = bookedShift("feed-task-4b", "Crate sorting")
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-4b", false)
        val nextTask = openTask("feed-task-4b", "CHECKOUT")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check out")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        assertEquals(backend.requests.toString(), "RATING", task["taskType"])
        assertEquals(45, task["expectedBreakMinutes"])
        // a second check-out in the same Home checks out the task its dialog was opened for
        home.clickOnCard(next, "Check out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(backend.requests.toString(), "RATING", nextTask["taskType"])
    }

    /** Home paused and resumed while the check-out dialog is open: a check-out the server then refuses asks once to confirm. */
    @Test
    fun aRefusedCheckOutAfterAPauseAsksOnceToConfirm() {
        val title = bookedShift("feed-task-10", "Pallet wrapping")
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-10", false)
        val task = openTask("feed-task-10", "CHECKOUT")
        // Built by hand rather than through openHome, so the controller stays at hand for pause,
        // stop and resume. logIn() supplies the starting intent.
        val start = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup()
        val home = start.get()
        settle()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check out")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Home is paused and resumed while the check-out dialog is open, before the server state
        // changes.
        start.pause().resume()
        settle()

        // Moving the task to RATING behind the app makes the server refuse the check-out confirmed
        // next.
        task["taskType"] = "RATING"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        val confirm = home.getString(pelmerel.android.feature.feed.R.string.checkout_confirm_title)
        // Counts only dialogs still showing whose texts hold the confirm title, so a duplicate
        // prompt left by the pause would make this 2.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && confirm in visibleTexts(it.window!!.decorView) })
        // sent to the background and back, it does not ask again
        start.pause().stop().restart().resume()
        settle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && confirm in visibleTexts(it.window!!.decorView) })
    }

    /** A check-in the server refuses, then Home sent to the background and back: the failure is told once. */
    @Test
    fun aRefusedCheckInIsToldOnceWhenHomeComesBack() {
        val title = bookedShift("feed-task-11", "Cold store")
        backend.setTimeTracking(BackendServer.KNOWN_USERNAME, "feed-task-11", false)
        val task = openTask("feed-task-11", "CHECKIN")
        val start = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup()
        val home = start.get()
        settle()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check in")
        // Set to RATING before the dialog is accepted, so the check-in that follows is refused.
        task["taskType"] = "RATING"
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Stop and restart come after the refusal, and the error dialog must still be counted
        // once.
        start.pause().stop().restart().resume()
        settle()

        val error = home.getString(pelmerel.android.feature.feed.R.string.check_in_error_title)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && error in visibleTexts(it.window!!.decorView) })
    }

    @Test
    fun ratingAFinishedJobWithATagAndACommentMarksItDone() {
        val title = bookedShift("feed-task-5", "Cold store")
        openTask("feed-task-5", "RATING")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Rate")

        // The rating slider's steps are its five labels.
        assertEquals(4, ShadowDialog.getLatestDialog().findViewById<android.widget.SeekBar>(R.id.progressBar).max)
        // Moves on from the slider, and the feedback dialog is then read afresh as the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton).performClick()
        settle()
        val feedback = ShadowDialog.getLatestDialog()
        // The tag list lays out its rows: a tag row has a height.
        val tagRow = feedback.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // getChildAt(0) is null when no row was laid out, and the null check turns that into a
        // failed assertion.
        assertTrue(tagRow != null && tagRow.height > 0)
        // The tags come shuffled and only those that fit are laid out: the first one shown.
        val tags = pelmerel.android.feature.feed.task.rating.feedback.FeedbackTaskTag.values().map { home.getString(it.textRes) }
        // Clicks the first shown text that belongs to a tag; first throws if no tag is visible.
        clickText(feedback.window!!.decorView, visibleTexts(feedback.window!!.decorView).first { it in tags })
        feedback.findViewById<EditText>(R.id.editText).setText("Friendly team")
        feedback.findViewById<View>(R.id.button).performClick()
        settle()

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/ratings/") })
        // The booked job's employeeJobState must become DONE once the rating is sent.
        assertEquals("DONE", backend.jobsOf(BackendServer.KNOWN_USERNAME).first { it["id"] == "feed-task-5" }["employeeJobState"])
    }

    /** A job whose company has ratings on file: the prompt's sentiment, then an option of the sentiment's sheet. */
    @Test
    fun ratingAFinishedJobBySentimentSendsThePickedOption() {
        val title = bookedShift("feed-task-9", "Catering")
        openTask("feed-task-9", "RATING")
        // Puts a rating on file for company-9, the company of every bookedShift offer, so Rate
        // leads to the sentiment prompt.
        backend.addRatingGiven("company-9", "LOGISTICS", "GOOD_TIPS")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Rate")

        // Clicking logoImage picks a sentiment, and its sheet becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoImage).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        // Collects every Chip under a view, depth first, in child order.
        fun chips(view: View): List<View> = when (view) {
            is com.google.android.material.chip.Chip -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The first chip is the picked option, which the assertion below expects to be sent as
        // NICE_COLLEAGUES.
        chips(sheet.window!!.decorView).first().performClick()
        settle()
        sheet.findViewById<View>(R.id.button).performClick()
        settle()

        assertTrue(backend.requests.toString(), "POST /talent-feedback/v1/feedback-option" in backend.requests)
        // The last rating recorded is the one just sent, and its aspects list holds the single
        // picked option.
        assertEquals(listOf("NICE_COLLEAGUES"), backend.ratingsGiven().last()["aspects"])
        assertEquals("DONE", backend.jobsOf(BackendServer.KNOWN_USERNAME).first { it["id"] == "feed-task-9" }["employeeJobState"])
    }

    @Test
    fun aQrCheckInThatCannotScanSendsTheTypedCode() {
        val title = bookedShift("feed-task-6", "Night picking")
        // Time tracking is left unchanged, so Check in opens the scanner that
        // typeTheCodeInTheScanner drives.
        val task = openTask("feed-task-6", "CHECKIN")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check in")
        typeTheCodeInTheScanner("QR-4711")

        // taskType moving from CHECKIN to CHECKOUT shows the server accepted the typed code.
        assertEquals(backend.requests.toString(), "CHECKOUT", task["taskType"])
    }

    /** Home rotated (recreated) while the typed code's dialog is open: the dialog shows its texts again and sends the code. */
    @Test
    fun theTypedCodeDialogOutlivesARotation() {
        val title = bookedShift("feed-task-13", "Night picking")
        val task = openTask("feed-task-13", "CHECKIN")
        // Built by hand so start.recreate() can rotate Home. start.get() is called again after
        // that because recreation brings a new activity.
        val start = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup()
        settle()
        start.get().tapTab(R.id.home_tab_tasks)
        start.get().clickOnCard(title, "Check in")
        // Filled while the manual dialog is open, then compared with the dialog shown after
        // recreation.
        var shown = emptyList<String>()
        typeTheCodeInTheScanner("QR-4712") {
            shown = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            // Recreation falls after the reason is picked and before the code is typed, so the
            // manual dialog must survive it.
            start.recreate()
            settle()
            assertEquals(shown, visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        }

        // The captured texts must include the manual code dialog's title, showing the hook ran
        // while that dialog was open.
        assertTrue(shown.toString(), start.get().getString(pelmerel.android.feature.feed.R.string.manual_code_edit_title_text) in shown)
        assertEquals(backend.requests.toString(), "CHECKOUT", task["taskType"])
    }

    /** The scanner's "can't scan" path: a reason, then the code typed by hand (after what is done while its dialog is open). */
    private fun typeTheCodeInTheScanner(code: String, whileOpen: () -> Unit = {}) {
        // messageText opens the list of reasons for not scanning.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.messageText).performClick()
        settle()
        val reasons = ShadowDialog.getLatestDialog() as AlertDialog
        // Checks the first reason; the positive button then leads to the manual code dialog.
        reasons.listView.setItemChecked(0, true)
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Runs after the reasons dialog closes and before the manual dialog is looked up. A hook
        // that recreates Home therefore makes the lookup find the dialog shown again.
        whileOpen()
        val manual = ShadowDialog.getLatestDialog()
        manual.findViewById<EditText>(R.id.edit_text_checkin_number).setText(code)
        manual.findViewById<View>(R.id.button_send).performClick()
        settle()
    }

    @Test
    fun aQrCheckOutByTypedCodeSendsTheCodeWithTheBreak() {
        val title = bookedShift("feed-task-7", "Returns desk")
        // The expected break of 30 must stay on the task after the typed-code check-out.
        val task = openTask("feed-task-7", "CHECKOUT").apply { put("expectedBreakMinutes", 30) }
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Check out")
        // For a check-out, the typed code is followed by one more AlertDialog, accepted below
        // before the request is checked.
        typeTheCodeInTheScanner("QR-0815")

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/checkouts/") })
        assertEquals("RATING", task["taskType"])
        assertEquals(30, task["expectedBreakMinutes"])
    }

    @Test
    fun aContractToSignOpensItsSigningPageInTheWebView() {
        // The offer is added but not booked; addContractToSign alone makes a Sign card for it
        // appear on the Tasks tab.
        backend.addOffer("feed-task-8", "Event staff", "EVENTS", "company-4", "Messe Nord", "Berlin", System.currentTimeMillis() + 86_400_000L, 13.0)
        backend.addContractToSign(BackendServer.KNOWN_USERNAME, "feed-task-8")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard("Event staff", "Sign")

        // Finds the first WebView under a view, depth first.
        fun webView(view: View): android.webkit.WebView? = when (view) {
            is android.webkit.WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }
        // The signing page is picked from Home's shown fragments by class simple name.
        val page = shownFragments(home).first { it.javaClass.simpleName == "SignContractWebViewFragment" }
        // substringBefore('?') drops any query string, so only the base URL plus
        // sign/contract-<offer id> is compared.
        assertEquals(backend.baseUrl() + "sign/contract-feed-task-8", shadowOf(webView(page.requireView())).lastLoadedUrl?.substringBefore('?'))
    }

    /** The general agreement's renewal card of the tasks tab: signing it starts the renewal (PUT …/tasks/renewal) and opens its signing page. */
    @Test
    fun theAgreementRenewalCardOpensItsSigningPage() {
        // An agreement of type GA_RENEWAL shows on the Tasks tab as a card under this title.
        backend.addAgreementToSign(BackendServer.KNOWN_USERNAME, "GA_RENEWAL", "Renew your agreement")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard("Renew your agreement", "Sign")

        assertTrue("PUT /contractum/employee/contracts/signature/tasks/renewal" in backend.requests)
        fun webView(view: View): android.webkit.WebView? = when (view) {
            is android.webkit.WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }
        val page = shownFragments(home).first { it.javaClass.simpleName == "SignContractWebViewFragment" }
        // The path uses the agreement type in lower case: GA_RENEWAL gives sign/ga_renewal.
        assertEquals(backend.baseUrl() + "sign/ga_renewal", shadowOf(webView(page.requireView())).lastLoadedUrl?.substringBefore('?'))
    }

    @Test
    fun theAppReviewLinkAsksForARatingAndRatingNowOpensTheStoreAndIsKept() {
        // Opens Home at the app review route, which shows the rating prompt instead of the tabs.
        val home = openHomeAt(AppRoute.AppReviewRoute)
        clickText(home, "Rate now")

        // Takes started intents one by one until the first ACTION_VIEW. The sequence ends when
        // nextStarted() returns null, and store is then null.
        val store = generateSequence { nextStarted() }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW }
        assertEquals("market://details?id=pelmerel.android", store?.dataString)
        // Rate now must also leave has_rated_pelmerel true in the default shared preferences.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("has_rated_pelmerel", false))
    }

    @Test
    fun aRejectedApplicationsAlternativeJobsOpenTheFeedFilteredLikeIt() {
        val start = System.currentTimeMillis() + 86_400_000L
        // An unbooked LOGISTICS offer in Berlin, which the similar jobs must include.
        backend.addOffer("feed-job-2", "Forklift helper", "LOGISTICS", "company-9", "Depot Nord", "Berlin", start, 12.5)
        val title = bookedShift("feed-job-3", "Dock loading")
        // Marking the booked job REJECTED in the backend puts it under Pending with a rejection
        // line.
        backend.jobsOf(BackendServer.KNOWN_USERNAME).first { it["id"] == "feed-job-3" }["employeeJobState"] = "REJECTED"
        val home = openHome()
        home.tapTab(R.id.home_tab_jobs)
        clickText(home, "Pending")
        assertTrue(visibleTexts(home).toString(),
            visibleTexts(home).any { Regex("Shift on \\d\\d\\.\\d\\d\\.\\d{4} from \\d\\d h to \\d\\d h rejected").matches(it) })
        home.clickOnCard(title, "See similar jobs")

        val shown = visibleTexts(home)
        assertTrue(backend.requests.toString(), "POST /api/employee/v4/offers/filterOptions" in backend.requests)
        // Kitchen help must be absent, so the feed is filtered and not merely opened.
        assertTrue(shown.toString(), "Forklift helper" in shown && "Kitchen help" !in shown)
    }

    @Test
    fun aTalentStillOnboardingSeesTheFakeJobFeedWhoseButtonLeadsToTheOffers() {
        // A new account in ONBOARDING state, logged in instead of the known user.
        backend.addAccount("newbie@talent.test", "pw", "Nia", "New", "ONBOARDING")
        val home = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, logIn("newbie@talent.test", "pw")).setup().get()
        settle()
        home.tapTab(R.id.home_tab_jobs)
        assertTrue(visibleTexts(home).toString(), "No jobs yet" in visibleTexts(home))
        clickText(home, "Discover jobs")

        assertFalse(visibleTexts(home).toString(), "No jobs yet" in visibleTexts(home))
        // Discover jobs must switch the bottom navigation's selected item to the offers tab.
        assertEquals(R.id.home_tab_offers,
            home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId)
    }

    /** A rating by sentiment the server refuses, its retry cancelled: typing a comment then does not ask again; sending it again does. */
    @Test
    fun aRefusedRatingBySentimentAsksOnceForEachSending() {
        val title = bookedShift("feed-task-14", "Banquet service")
        val task = openTask("feed-task-14", "RATING")
        backend.addRatingGiven("company-9", "LOGISTICS", "GOOD_TIPS")
        val home = openHome()
        home.tapTab(R.id.home_tab_tasks)
        home.clickOnCard(title, "Rate")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoImage).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        fun chips(view: View): List<View> = when (view) {
            is com.google.android.material.chip.Chip -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
            else -> emptyList()
        }
        chips(sheet.window!!.decorView).first().performClick()
        settle()
        // Moving the task back to CHECKOUT makes the server refuse the rating sent next.
        task["taskType"] = "CHECKOUT"
        sheet.findViewById<View>(R.id.button).performClick()
        settle()
        val retry = home.getString(pelmerel.android.lib.dialogs.DialogResources.errorRetryTitle)
        // Counts showing dialogs whose texts contain the retry title, so a second stacked retry
        // dialog would make it 2.
        fun retries() = ShadowDialog.getShownDialogs().count { it.isShowing && retry in visibleTexts(it.window!!.decorView) }
        assertEquals(1, retries())

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        // Comes after the negative button cancelled the retry. The typed comment must raise no
        // retry, while pressing send again must raise exactly one.
        sheet.findViewById<EditText>(R.id.inputEditText).setText("Long waits")
        settle()
        assertEquals(0, retries())
        sheet.findViewById<View>(R.id.button).performClick()
        settle()
        assertEquals(1, retries())
    }
}
