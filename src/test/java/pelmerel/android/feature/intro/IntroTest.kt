/*
 * Drives the intro screen opened through the shared app-start base class. It reads the carousel's
 * page texts and checks that each of the three buttons starts its own activity. It also checks
 * that the language toggle finishes the screen and that the activity rebuilt from the started
 * intent shows German texts.
 */
package pelmerel.android.feature.intro

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.feature.registration.RegistrationActivity
import pelmerel.android.feature.samplejobs.SampleJobFeedActivity

/** The intro a new talent meets: its carousel, its language toggle and its three ways on. */
class IntroTest : AppStartedTest() {

    @Test
    fun theCarouselLeadsOnToLogInSignUpOrTheGuestFeed() {
        val intro = openIntro()
        // The first page's texts and all three buttons' labels must be visible together before any
        // paging.
        assertTrue(visibleTexts(intro).toString(), visibleTexts(intro).containsAll(listOf("Welcome", "Look around as a guest", "Sign up", "Log in")))
        assertTrue(visibleTexts(intro).toString(), visibleTexts(intro).any { it.startsWith("Get real job offers") })
        // Setting the pager's current item jumps straight to index 3, the fourth page, without a
        // swipe; settle() lets the new page lay out before its texts are read.
        intro.findViewById<ViewPager2>(R.id.pager).currentItem = 3
        settle()
        assertTrue(visibleTexts(intro).toString(), visibleTexts(intro).any { it.startsWith("Get paid") })

        // Each click is checked against the next started intent's component before the next button
        // is tapped.
        clickText(intro, "Log in")
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        clickText(intro, "Sign up")
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
        clickText(intro, "Look around as a guest")
        assertEquals(SampleJobFeedActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun theLanguageToggleRestartsTheIntroInTheOtherLanguage() {
        val intro = openIntro()
        // The intro opens in English, so the toggle's effect shows as a switch from "en" to "de".
        assertEquals("en", intro.resources.configuration.locales[0].language)

        clickText(intro, "Deutsch / English")
        // The toggle only finishes this activity; the new locale shows on the activity rebuilt
        // from the intent it started.
        assertTrue(intro.isFinishing)
        val restarted = Robolectric.buildActivity(IntroActivity::class.java, nextStarted()).setup().get()
        assertEquals("de", restarted.resources.configuration.locales[0].language)
        assertTrue(visibleTexts(restarted).toString(), visibleTexts(restarted).containsAll(listOf("Willkommen", "Als Gast umsehen", "Registrieren", "Anmelden")))
    }
}
