/*
 * Drives whole screens of the started app through AppStartedTest's helpers: clicking visible text,
 * settling pending work and building each next activity from the intent the previous one started.
 * The guest tests reach the sample-job feed from the intro. The onboarding test opens Home with a
 * freshly added account. Each test checks what is shown and which activity or navigation
 * destination comes next.
 */
package pelmerel.android.feature.samplejobs

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.feature.registration.RegistrationActivity

/** A guest looks around from the intro (the sample jobs of a city by category, a sample job's detail, then sign-up); a talent still onboarding sees them in Home. */
@Config(qualifiers = "h1200dp")
class SampleJobsTest : AppStartedTest() {

    /**
     * Leaves the intro through its guest link and builds the feed from the intent that the link
     * started, settling so that the first load is shown.
     */
    private fun openGuestFeed(): SampleJobFeedActivity {
        clickText(openIntro(), "Look around as a guest")
        return Robolectric.buildActivity(SampleJobFeedActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    /**
     * The footer opens the city choice; settling lets the choice appear before the city's text is
     * clicked.
     */
    private fun SampleJobFeedActivity.pickCity(city: String) {
        findViewById<View>(R.id.footerLayout).performClick()
        settle()
        clickText(this, city)
    }

    @Test
    fun aGuestBrowsesTheSampleJobsOfACityAndGoesOnToSignUp() {
        val feed = openGuestFeed()
        // Each visible-text assertion passes the shown texts as its message, so a failure lists
        // what was on screen.
        assertTrue(visibleTexts(feed).toString(), visibleTexts(feed).containsAll(listOf("Berlin", "Kitchen help")))
        scrollToEnd(feed)
        assertTrue(visibleTexts(feed).toString(), visibleTexts(feed).containsAll(listOf("Cashier", "14 € / h", "112 €")))

        feed.pickCity("München")
        // München shows the header; Hamburg, picked next with its Service runner job, hides it
        // again.
        assertEquals(true, feed.findViewById<View>(R.id.headerLayout).isShown)
        feed.pickCity("Hamburg")
        assertTrue(visibleTexts(feed).toString(), "Service runner" in visibleTexts(feed))
        assertEquals(false, feed.findViewById<View>(R.id.headerLayout).isShown)

        feed.findViewById<View>(R.id.actionButton).performClick()
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
        // Going on to sign-up also finishes the feed.
        assertTrue(feed.isFinishing)
    }

    @Test
    fun retryingAfterTheCategoriesFailedToLoadAsksForThemAgain() {
        clickText(openIntro(), "Look around as a guest")
        // The port is read before stopping so that the server comes back on the address the app
        // already uses.
        val port = java.net.URI(backend.baseUrl()).port
        backend.stop()
        // Built while the server is down, so its first category request fails and the retry is
        // offered.
        val feed = Robolectric.buildActivity(SampleJobFeedActivity::class.java, nextStarted()).setup().get().also { settle() }
        backend.start(port)

        clickText(feed, app.getString(pelmerel.android.lib.dialogs.DialogResources.retry))
        settle()
        // The recorded categories request and Berlin on screen show that the retry asked again and
        // the feed recovered.
        assertTrue(backend.requests.toString(), "GET /api/employee/v1/data/categories" in backend.requests)
        assertTrue(visibleTexts(feed).toString(), "Berlin" in visibleTexts(feed))
    }

    @Test
    fun aSampleJobShowsItsDetailAndLeadsToSignUp() {
        val feed = openGuestFeed()
        scrollToEnd(feed)
        // Clicking an offer's total opens its detail, which writes the hourly rate as "per hour".
        clickText(feed, "112 €")
        assertTrue(visibleTexts(feed).toString(), visibleTexts(feed).containsAll(listOf("Cashier", "14 € per hour")))
        scrollToEnd(feed)

        clickText(feed, "Sign up to work jobs")
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aTalentStillOnboardingOpensASampleJobFromHomeAndGoesOnToOnboarding() {
        backend.addAccount("newbie@talent.test", "pw", "Nia", "New", "ONBOARDING")
        val home = Robolectric.buildActivity(pelmerel.android.app.ui.home.HomeActivity::class.java, logIn("newbie@talent.test", "pw")).setup().get()
        settle()
        clickText(home, "108 €")
        // The detail opens as a fragment inside Home, not as an activity of its own.
        assertTrue(shownFragments(home).any { it is pelmerel.android.feature.samplejobs.fragment.SampleJobDetailFragment })
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Kitchen help", "13,50 € per hour")))

        // Home's onboarding feed has shown the onboarding intro once already, so the button leads to the overview.
        scrollToEnd(home)
        clickText(home, "Complete your profile to work jobs")
        assertEquals(R.id.onboardingOverviewFragment,
            androidx.navigation.Navigation.findNavController(home, R.id.home_nav_host_fragment).currentDestination?.id)
    }
}
