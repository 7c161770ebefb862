/*
 * Runs the offer detail through the whole app under Robolectric, starting from Home through the
 * inherited AppStartedTest helpers. Each test first sets up the backend's offers, placements, user
 * flags or experiment variants, then taps, scrolls and swipes through real views, settling the
 * main looper between steps. Results are read both from the screen (visible texts, shown
 * fragments, started intents) and from what the backend recorded (requests and bookings). Tests
 * that stop the backend replace the field with a fresh server before the app calls it again, so
 * the app still hits the stopped one.
 */
package pelmerel.android.feature.detail.offer.detail

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.androidcommon.util.formatDayMonth
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.detail.offer.signcontract.contract.JobContractFragment
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupFragment
import pelmerel.android.feature.todomanager.payroll.PayrollIntroFragment
import pelmerel.stub.backend.BackendServer

/**
 * The offer detail from the app's start, against the backend stand-in: log in, Home's feed, tap an
 * offer (or a locked one); its detail shows it, applying swipes its contract (or meets a blocker), declining it ("Not
 * interested") sends the decline; share and the address start their intents. Also a pool group's detail, and, in AB Smartly's
 * variants, the shift-summary and similar-shifts sheets, each carrying its result on to the application.
 */
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
class OfferDetailJobsTest : AppStartedTest() {

    /** Home's feed, once it shows the text (its first load can take longer than one settle on a busy machine), then a tap on it. */
    private fun openOffer(title: String): HomeActivity = openHome().also { home ->
        repeat(30) { if (title !in visibleTexts(home)) settle() }
        clickText(home, title)
    }

    /** Opens the decline dialog from the offer's detail and confirms the reason with the given label. */
    private fun decline(home: HomeActivity, reason: String) {
        // Scrolled to the end first so the "Not interested" entry can be reached by the click.
        scrollToEnd(home)
        clickText(home, "Not interested")
        // The reason picker is taken as the dialog most recently shown.
        val reasons = ShadowDialog.getLatestDialog() as AlertDialog
        // Labels are read in adapter order, so the index found for the label below is the row to
        // click.
        val labels = (0 until reasons.listView.count).map { reasons.listView.getItemAtPosition(it).toString() }
        // The offer flows shuffle the reasons: the row is found by its label.
        reasons.listView.performItemClick(null, labels.indexOf(reason), 0)
        // Confirming the picked reason leads on to whatever that reason needs next; the settle
        // lets it appear.
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun anOfferTappedInTheFeedShowsItsPlaceWageAndShift() {
        val home = openOffer("Kitchen help")
        val shown = visibleTexts(home)
        // Place, address and section labels are checked anywhere on the screen; on failure the
        // message lists every visible text.
        assertTrue(shown.toString(), shown.containsAll(listOf("Mitte, Berlin", "Adlerstraße 5, 10117, Berlin", "Wage", "Shift", "Apply now")))
        // Title and company are looked for only inside the detail fragment's own toolbar, so the
        // same texts elsewhere on screen do not count.
        val toolbar = shownFragments(home).first { it is OfferDetailFragment }.requireView().findViewById<android.view.View>(pelmerel.android.R.id.toolbar)
        assertTrue(visibleTexts(toolbar).toString(), visibleTexts(toolbar).containsAll(listOf("Kitchen help", "Hotel Adler")))
    }

    @Test
    fun decliningWithAReasonAndACommentRemovesTheOffer() {
        // Cashier is offer-2, the id the DELETE check below expects.
        val home = openOffer("Cashier")
        decline(home, "Anderer Grund")
        // This reason opens a second dialog with a comment field, and its positive button sends
        // the decline.
        val comment = ShadowDialog.getLatestDialog() as AlertDialog
        comment.findViewById<EditText>(pelmerel.android.featureflag.offerdecline.R.id.edit_text_comment)!!.setText("Shift starts too early")
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        // The decline reaches the server as a DELETE on the offer, and the detail fragment is gone
        // afterwards.
        assertTrue(backend.requests.toString(), "DELETE /api/employee/v4/offers/offer-2" in backend.requests)
        assertFalse(shownFragments(home).toString(), shownFragments(home).any { it is OfferDetailFragment })
    }

    @Test
    fun aDeclineTheServerNeverGotLeavesTheOfferOpen() {
        val home = openOffer("Cashier")
        decline(home, "Anderer Grund")
        val comment = ShadowDialog.getLatestDialog() as AlertDialog
        comment.findViewById<EditText>(pelmerel.android.featureflag.offerdecline.R.id.edit_text_comment)!!.setText("Shift starts too early")
        // Stopping the server after the comment is typed but before confirming makes the decline
        // request fail.
        backend.stop()
        backend = BackendServer().apply { start(0) } // the one @After stops; the app still calls the stopped one
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // A second settle gives the failed call's outcome time to reach the screen before the
        // detail is checked.
        settle()

        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is OfferDetailFragment })
    }

    @Test
    fun decliningAsTooFarAwayRemindsOfTheLocations() {
        val home = openOffer("Cashier")
        // This reason leads to a reminder about the user's locations instead of a comment field.
        decline(home, "Zu weit weg")
        val reminder = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(reminder.window!!.decorView).toString(), "Too far away?" in visibleTexts(reminder.window!!.decorView))
        // The reminder is dismissed with "Later"; the decline must still have been sent and the
        // reminder closed.
        clickText(reminder.window!!.decorView, "Later")

        assertTrue(backend.requests.toString(), "DELETE /api/employee/v4/offers/offer-2" in backend.requests)
        assertFalse(reminder.isShowing)
    }

    @Test
    fun applyingSwipesTheContractAndLeadsToThePayrollDetails() {
        val home = openOffer("Kitchen help")
        // Here apply goes straight to the contract, which the swipe below signs.
        clickText(home, "Apply now")
        swipeContract(home)

        // Signing sends the apply PATCH and then opens the payroll intro.
        assertTrue(backend.requests.toString(), "PATCH /api/employee/v4/offers/apply" in backend.requests)
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is PayrollIntroFragment })
    }

    /**
     * Signs the contract shown, swiping its button as a finger does: down near its start, across it in several moves, then up,
     * each touch given at its place in the window and dispatched through the window, as the screen's touches come.
     */
    private fun swipeContract(home: HomeActivity) {
        // The swipe button is found on the activity, so only one such view may be laid out.
        val swipe = home.findViewById<android.view.View>(pelmerel.android.R.id.swipe_button)
        // Window coordinates are used because the events are dispatched to the decor view, whose
        // origin is the window's.
        val at = IntArray(2).also { swipe.getLocationInWindow(it) }
        // Starts 5% into the button, at its vertical centre: a 400 px wide button at window x 20
        // starts at x 40.
        val (startX, y) = at[0] + swipe.width * 0.05f to at[1] + swipe.height / 2f
        // Every event shares this down time; each step adds 16 ms to the event time, so the moves
        // arrive about one frame apart.
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) = home.window.decorView.dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, down + step * 16L, action, x, y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        touch(android.view.MotionEvent.ACTION_DOWN, startX, 0)
        // Eight moves, each advancing one eighth of 90% of the width: for a 400 px button each
        // adds 45 px, ending 360 px past the start.
        val steps = 8
        (1..steps).forEach { touch(android.view.MotionEvent.ACTION_MOVE, startX + swipe.width * 0.9f * it / steps, it) }
        // The finger lifts where the last move left it, one step later, completing the swipe.
        touch(android.view.MotionEvent.ACTION_UP, startX + swipe.width * 0.9f, steps + 1)
        // Lets the signing and the navigation after it run.
        settle()
    }

    @Test
    fun inTheConfirmationVariantApplyingShowsTheShiftSummaryWhoseConfirmationLeadsToTheContract() {
        // Set before the offer is opened, so the detail runs under variant A.
        inVariants(ExperimentName.APPLY_CONFIRMATION_SCREEN_V2 to ExperimentVariant.VARIANT_A)
        val home = openOffer("Kitchen help")
        clickText(home, "Apply now")
        // In this variant apply first shows the shift summary, and only its confirmation leads to
        // the contract.
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Your shifts", "Confirm application")))
        clickText(home, "Confirm application")
        swipeContract(home)

        assertTrue(backend.requests.toString(), "PATCH /api/employee/v4/offers/apply" in backend.requests)
    }

    @Test
    fun inTheMultiShiftVariantShiftsPickedInTheSimilarShiftsSheetAreAppliedForWithTheOffer() {
        inVariants(ExperimentName.MULTI_SHIFT_APPLY to ExperimentVariant.VARIANT_A)
        // Four more Kitchen help offers from the same company, 4 to 7 days ahead, give the detail
        // similar shifts to offer.
        val day = 86_400_000L
        val begin = System.currentTimeMillis()
        (4..7).forEach { backend.addOffer("kitchen-$it", "Kitchen help", "kitchen_help", "company-1", "Hotel Adler", "Berlin", begin + it * day, 13.5) }
        val home = openOffer("Kitchen help")
        // Opens the similar shifts sheet from the detail.
        clickText(home, "1 more shift")
        // a tap on the sheet's title, away from its close button, leaves the sheet open
        fun sheet() = shownFragments(home).singleOrNull { it.javaClass.simpleName == "SimilarShiftsDialogFragment" }
        // A bare down and up 10 px into the title, at its vertical centre, sent to the root view
        // as one tap.
        val title = sheet()!!.requireView().findViewById<android.view.View>(pelmerel.android.R.id.titleText)
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            title.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, it, at[0] + 10f, at[1] + title.height / 2f, 0))
        }
        settle()
        // The sheet must still be open after that tap.
        assertTrue(shownFragments(home).toString(), sheet() != null)
        // Shift rows are labelled by day and month; this picks the offer 7 days ahead, kitchen-7.
        clickText(home, java.util.Date(begin + 7 * day).formatDayMonth())
        // The main shift plus the one picked makes the button count 2.
        clickText(home, "Apply for 2 shifts")
        swipeContract(home)

        // Bookings are read back from the backend: both the main offer-1 and kitchen-7 must be
        // booked for the known user.
        val booked = backend.jobsOf(BackendServer.KNOWN_USERNAME).map { it["id"] }
        assertTrue(booked.toString(), booked.containsAll(listOf("offer-1", "kitchen-7")))
    }

    @Test
    fun aLockedCashierJobTappedInTheFeedShowsItsDetail() {
        // Placed as LOCKED before Home loads, so the feed opens the locked cashier detail instead
        // of the offer detail.
        backend.placeOffer("offer-2", "LOCKED", null)
        val home = openOffer("Cashier")
        assertTrue(visibleTexts(home).toString(), "Start the cashier training" in visibleTexts(home))
        assertTrue(shownFragments(home).toString(),
            shownFragments(home).any { it is pelmerel.android.feature.detail.locked_job.cashier.LockedJobDetailCashierFragment })
    }

    @Test
    fun aLockedJobTappedInTheFeedShowsItsDetail() {
        // The same with the Kitchen help offer, which opens the general locked detail.
        backend.placeOffer("offer-1", "LOCKED", null)
        val home = openOffer("Kitchen help")
        assertTrue(visibleTexts(home).toString(), "Request a health certificate" in visibleTexts(home))
        assertTrue(shownFragments(home).toString(),
            shownFragments(home).any { it is pelmerel.android.feature.detail.locked_job.LockedJobDetailFragment })
    }

    /**
     * Drains every started activity and keeps the latest; with none started, last() throws.
     */
    private fun lastStarted(): Intent = generateSequence { nextStarted() }.last()

    @Test
    fun sharingAnOfferStartsTheChooserWithItsTitleAndCompany() {
        val home = openOffer("Kitchen help")
        clickText(home, "Share")
        val chooser = lastStarted()
        // Sharing wraps a text intent in a chooser; the inner intent carries the title with the
        // company in parentheses.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("Kitchen help (Hotel Adler)", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theOffersAddressOpensTheMap() {
        val home = openOffer("Kitchen help")
        clickText(home, "Adlerstraße 5, 10117, Berlin")
        val map = lastStarted()
        assertEquals(Intent.ACTION_VIEW, map.action)
        // Only the geo scheme and the address query are checked here; the coordinates are checked
        // in the German test below.
        assertTrue(map.dataString, map.dataString!!.startsWith("geo:") && map.dataString!!.endsWith("q=Adlerstraße 5, 10117 Berlin"))
    }

    /** On a German device the app's locale writes decimal commas: the map's coordinates still use points. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-h1200dp")
    fun onAGermanDeviceTheOffersAddressOpensTheMapAtItsPlace() {
        val home = openOffer("Kitchen help")
        clickText(home, "Adlerstraße 5, 10117, Berlin")
        // Coordinates keep points and six decimals even under the German locale.
        assertEquals("geo:52.520000,13.405000?q=Adlerstraße 5, 10117 Berlin", lastStarted().dataString)
    }

    /** Applies as a user does and answers the texts shown then (the blocker dialog over the contract). */
    private fun applyShown(home: HomeActivity): List<String> {
        // The texts are captured right after the click, before any further tap.
        clickText(home, "Apply now")
        return visibleTexts(home)
    }

    @Test
    fun withoutDigitalSignatureApplyingShowsTheIdentityBlocker() {
        // With digital signature off, the known user meets the identity blocker instead of the
        // contract.
        backend.setDigitalSignature(BackendServer.KNOWN_USERNAME, false)
        val home = openOffer("Kitchen help")
        val shown = applyShown(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Verify your identity", "Continue")))
        // "Later" closes the blocker without the contract being opened.
        clickText(home, "Later")
        assertTrue(shownFragments(home).toString(), shownFragments(home).none { it is JobContractFragment })
    }

    @Test
    fun anOfferBookedMeanwhileShowsTheBookedBlocker() {
        val home = openOffer("Kitchen help")
        // Booked after the detail is open, so the detail still offers apply while the server
        // already holds the booking.
        backend.book(BackendServer.KNOWN_USERNAME, "offer-1")
        val shown = applyShown(home)
        assertTrue(shown.toString(), "Shift already booked" in shown)
    }

    @Test
    fun withoutTheServerApplyingShowsTheNetworkBlocker() {
        val home = openOffer("Kitchen help")
        // Stopping the server before apply makes the contract's load fail, which shows the network
        // blocker.
        backend.stop()
        backend = BackendServer().apply { start(0) } // the one @After stops; the app still calls the stopped one
        val shown = applyShown(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Contract not loaded", "Try again")))
    }

    @Test
    fun aPoolGroupAppliedToTogetherShowsItsDetailAndLeadsToItsFeed() {
        // A pool offer placed as MANDATORY_POOL in pool-1, whose bulk application carries the
        // texts checked below.
        backend.addOffer("pool-offer", "Order picker", "LOGISTICS", "company-7", "Harbour Logistics", "Hamburg",
            System.currentTimeMillis() + 86_400_000L, 14.0)
        backend.placeOffer("pool-offer", "MANDATORY_POOL", "pool-1")
        backend.setBulkApplication("pool-1", "Bring safety shoes.", "Pick orders in the harbour warehouse.")
        val home = openHome()
        // The pool group is reached through the Exclusive tab and then by its company's name.
        clickText(home, "Exclusive")
        clickText(home, "Harbour Logistics")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pool jobs", "Several locations")))
        assertTrue(shown.toString(), shown.any { "Pick orders in the harbour warehouse." in it })
        scrollToEnd(home)
        // Applying to the group opens its offer group feed rather than a contract.
        clickText(home, "Apply")
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is OfferGroupFragment })
    }
}
