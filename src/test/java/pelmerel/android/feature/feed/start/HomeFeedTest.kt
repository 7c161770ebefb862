/*
 * Each test sets data on the test server, then opens the app's home screen through the inherited
 * openHome, openHomeAt or openFeedFilters helpers. It drives the real views by clicking text or
 * view ids and calling settle() after clicks that navigate. Checks use the collected visible
 * texts, the request lines the backend records, or the simple class names of the fragments shown.
 * The h1200dp qualifier gives the screen a height of 1200dp, so more of the feed is on screen at
 * once. Remote config values are passed through the firebase.remoteconfig system property and
 * cleared after each test.
 */
package pelmerel.android.feature.feed.start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.stub.backend.BackendServer

/** The home feed, each job from the app's start: log in, Home opens on the offer tab. */
@Config(qualifiers = "h1200dp")
class HomeFeedTest : AppStartedTest() {

    @Test
    fun theOnboardedFeedListsTheOffersOfTheStandInUnderItsSectionTabs() {
        val home = openHome()
        // The Short-term tab is opened by its label before the feed texts are read.
        clickText(home, "Short-term")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Short-term", "Training", "Kitchen help", "Cashier", "Service runner")))
        // A talent who is not a student gets no Long-term tab.
        assertFalse(shown.toString(), "Long-term" in shown)
    }

    @Test
    fun aStudentGetsTheLongTermTabWithTheLongTermOffers() {
        // Switching the talent type to STUDENT is what adds the Long-term tab. The offer placed in
        // LONG_TERM then shows under it.
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        backend.addOffer("feed-long-1", "Store assistant", "RETAIL", "company-3", "Kaufhaus Ost", "Berlin", System.currentTimeMillis() + 86_400_000L, 13.0)
        backend.placeOffer("feed-long-1", "LONG_TERM", null)
        val home = openHome()
        clickText(home, "Long-term")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Store assistant" in shown)
    }

    @Test
    fun aTalentBelowTheMinimumAttendanceGetsTheBlockedFeed() {
        // With the second argument false and a minimum of 80, Home shows the blocked feed's
        // message instead of the offers.
        backend.setAttendance(BackendServer.KNOWN_USERNAME, false, 80, "2030-01-31")
        val shown = visibleTexts(openHome())
        assertTrue(shown.toString(), "Your attendance rate is below the required 80%." in shown)
        assertFalse(shown.toString(), "Kitchen help" in shown)
    }

    /** In variant A of the suspension experiment a suspended talent is told the suspension's end; the button opens the attendance rate. */
    @Test
    fun aSuspendedTalentInTheSuspensionExperimentGetsTheSuspensionScreen() {
        backend.setAttendance(BackendServer.KNOWN_USERNAME, false, 80, "2030-01-31")
        // Fixes the suspension experiment's variant before Home opens, so the home screen gets the
        // suspension screen rather than the blocked feed.
        inVariants(ExperimentName.INCREMENTAL_SUSPENSION_EXPERIMENT to ExperimentVariant.VARIANT_A)
        val home = openHome()
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Your account is suspended until Thursday, 31 Jan because of a low attendance rate." in shown)
        assertFalse(shown.toString(), "Kitchen help" in shown)
        // settle() lets the navigation started by the click finish before the shown fragments are
        // read.
        home.findViewById<View>(R.id.actionButton).performClick()
        settle()
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "AttendanceRateFragment" })
    }

    @Test
    fun theOffersHomeLinkPresetsTheFeedsFilter() {
        // The route's query presets the feed to short_term and the cashier category. The filter
        // options must be posted to the server, and only the cashier offer is listed.
        val home = openHomeAt(AppRoute.OfferFeedWithFilter("feed=short_term&category=cashier"))
        val shown = visibleTexts(home)
        assertTrue(backend.requests.toString(), "POST /api/employee/v4/offers/filterOptions" in backend.requests)
        assertTrue(shown.toString(), "Cashier" in shown && "Kitchen help" !in shown)
    }

    @Test
    fun anOffersDeclineButtonInTheFeedOpensTheDeclineDialog() {
        val home = openHome()
        clickText(home, "Short-term")
        // Depth-first search for the first TextView whose text equals the given text exactly.
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        // Finds the first clickable ImageView inside a shown view, skipping any subtree that is
        // not shown.
        fun declineIn(view: View): View? = when {
            !view.isShown -> null
            view is ImageView && view.isClickable -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { declineIn(view.getChildAt(it)) }
            else -> null
        }
        var card = find(home.window.decorView, "Kitchen help")
        // Climbs from the job's title to the nearest ancestor that contains a clickable image,
        // which is taken as that offer's card. At the root the parent is not a View, so card
        // becomes null and the error below fires.
        while (card != null && declineIn(card) == null) card = card.parent as? View
        declineIn(card ?: error("no card shows Kitchen help"))!!.performClick()
        settle()
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "OfferDeclineDialog" })
    }

    @Test
    fun theFeedsFilterChipOpensTheFilters() {
        val home = openFeedFilters()
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "FiltersFragment" })
    }

    @Test
    fun theTrainingTabListsTheTrainingOffers() {
        backend.addOffer("feed-training-1", "Barista course", "SERVICE", "company-1", "Bistro", "Berlin", System.currentTimeMillis() + 86_400_000L, 0.0)
        backend.placeOffer("feed-training-1", "TRAINING", null)
        val home = openHome()
        clickText(home, "Training")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Barista course" in shown)
    }

    @Test
    fun theExclusiveTabListsThePoolGroupsOfThePoolOffers() {
        backend.addOffer("feed-pool-1", "Forklift driver", "LOGISTICS", "company-7", "Harbour Logistics", "Hamburg", System.currentTimeMillis() + 86_400_000L, 14.0)
        backend.placeOffer("feed-pool-1", "MANDATORY_POOL", "pool-1")
        val home = openHome()
        clickText(home, "Exclusive")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Harbour Logistics" in shown)
    }

    @Test
    fun aPoolGroupOpensItsFeedWithTheGroupsOffersAndTheirPlace() {
        backend.addOffer("feed-pool-2", "Order picker", "LOGISTICS", "company-7", "Harbour Logistics", "Hamburg", System.currentTimeMillis() + 86_400_000L, 14.0)
        backend.placeOffer("feed-pool-2", "MANDATORY_POOL", "pool-2")
        val home = openHome()
        clickText(home, "Exclusive")
        clickText(home, "Harbour Logistics")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), shown.any { "Hamburg" in it })
    }

    @After
    fun noRemoteValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    /** Saved searches sit behind the remote flag show_new_save_search_android. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aSearchSavedFromTheFeedsFilterReachesTheServerAndTheFilterSaysSo() {
        // Set before the home screen opens, so the saved-search flag is in place when the filters
        // are shown.
        System.setProperty("firebase.remoteconfig", "show_new_save_search_android=true")
        // Opens the feed's filters on the Companies section, where Markt Mitte is picked.
        val home = openFeedFilters("Companies")
        clickText(home, "Markt Mitte")
        home.findViewById<View>(R.id.saveSearchButton).performClick()
        settle()
        // single() fails unless exactly one SaveSearchDialogFragment is shown. Its dialog holds
        // the name field.
        val sheet = shownFragments(home).filterIsInstance<DialogFragment>().single { it.javaClass.simpleName == "SaveSearchDialogFragment" }
        sheet.requireDialog().findViewById<EditText>(R.id.searchInput).setText("Markets")
        clickText(home, "Save")

        // The save must reach the server both as a recorded request and as a stored search named
        // Markets.
        assertTrue(backend.requests.toString(), "POST /notificator/v1/jobfilter" in backend.requests)
        assertTrue(backend.savedSearches(BackendServer.KNOWN_USERNAME).toString(),
            backend.savedSearches(BackendServer.KNOWN_USERNAME).any { it["name"] == "Markets" })
        // Waits until the snackbar text is on screen, because it appears after the save completes.
        val shown = visibleTextsOnceShown(home, "Search saved")
        assertTrue(shown.toString(), "Search saved" in shown)
        // the snackbar outlives the filters: its Open, tapped back on the feed, opens the saved searches
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        clickText(home, "Open")
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "SavedSearchFragment" })
    }

    /** The certificate snackbar is for students, behind the remote flag show_certificates. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aStudentWithACertificateGetsTheCertificateSnackbar() {
        // The flag is set before the talent becomes a student and before Home opens.
        System.setProperty("firebase.remoteconfig", "show_certificates=true")
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        val shown = visibleTextsOnceShown(openHome(), "You have a new award! Take a look at your achievements.")
        assertTrue(shown.toString(), "You have a new award! Take a look at your achievements." in shown)
    }

    @Test
    fun aTalentInTheSideJobbersCampaignGetsTheBonusSnackbarThatOpensAchievements() {
        // Joining the campaign before Home opens makes the feed show its bonus snackbar.
        backend.joinCampaign(BackendServer.KNOWN_USERNAME, "SIDE_JOBBERS_STREAK")
        val home = openHome()
        val shown = visibleTextsOnceShown(home, "Get your side jobber bonus! Find out more in your achievements.")
        assertTrue(shown.toString(), "Get your side jobber bonus! Find out more in your achievements." in shown)
        // the snackbar stays up over another tab; the bottom bar labels only the tab shown
        home.findViewById<View>(R.id.home_tab_profile).performClick()
        settle()
        clickText(home, "Open")
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName.contains("Achievement") })
    }

    @Test
    fun aTalentWhoseJobsNeedPayrollDetailsSeesTheWarningThatOpensThePayrollIntro() {
        // Sets the payroll state so the feed shows the warning about missing payroll details.
        backend.setPayroll(BackendServer.KNOWN_USERNAME, false, true)
        val home = openHome()
        // The warning sits at the end of the feed, so the list is scrolled before its text is
        // clicked.
        scrollToEnd(home)
        clickText(home, "Some details for your payroll are still missing. Tap here to add them.")
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "PayrollIntroFragment" })
    }

    @Test
    fun theLockedJobsInfoIconOpensTheirInfoSheet() {
        backend.addOffer("feed-locked-1", "Cashier trainee", "CASHIER", "company-2", "Markt", "Berlin", System.currentTimeMillis() + 86_400_000L, 12.0)
        // A locked offer makes the feed show the locked jobs row with its info icon.
        backend.placeOffer("feed-locked-1", "LOCKED", null)
        val home = openHome()
        clickText(home, "Short-term")
        // findViewById returns the first infoIcon in the hierarchy.
        home.findViewById<View>(R.id.infoIcon).performClick()
        settle()
        assertTrue(visibleTexts(home).toString(), "Locked jobs" in visibleTexts(home))
    }

    @Test
    fun theConversionPopupOpensTheConversionSheetWhoseTrainingsOpenTheTrainings() {
        val home = openHome()
        clickText(home, "Short-term")
        // The popup is opened from its text, then its Trainings entry is clicked.
        clickText(home, "Complete your profile to see more jobs")
        clickText(home, "Trainings")
        // The trainings entry must fetch the trainings from the server and open them in the app's
        // web view.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /talent-profile-processes/api/v1/trainings") })
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it.javaClass.simpleName == "PelmerelWebViewFragment" })
    }

    @Test
    fun aBulkPoolGroupsSelectedOfferContinuesToItsContract() {
        backend.addOffer("feed-pool-3", "Parcel sorter", "LOGISTICS", "company-7", "Harbour Logistics", "Hamburg", System.currentTimeMillis() + 86_400_000L, 14.0)
        backend.placeOffer("feed-pool-3", "MANDATORY_POOL", "pool-3")
        // Gives pool-3 a bulk application with its two texts, so the group's Apply leads to
        // choosing offers.
        backend.setBulkApplication("pool-3", "Bring safety shoes", "Sort parcels at the harbour")
        val home = openHome()
        clickText(home, "Exclusive")
        clickText(home, "Harbour Logistics")
        clickText(home, "Apply")
        // Continue is not offered until an offer is chosen.
        assertFalse(visibleTexts(home).toString(), "Continue with 1 offer" in visibleTexts(home))
        // Clicks the first shown text that ends in " / h", which selects the offer it belongs to.
        clickText(home, visibleTexts(home).first { it.endsWith(" / h") })
        clickText(home, "Continue with 1 offer")
        // Continuing with the chosen offer must request the offers' contracts from the server.
        assertTrue(backend.requests.toString(), "GET /api/employee/v4/offers/contracts" in backend.requests)
    }
}
