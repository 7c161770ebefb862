package pelmerel.android.feature.onboarding

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.splash.SplashActivity

/** A talent still onboarding follows the app's onboarding intro link. */
class OnboardingTest : AppStartedTest() {

    /** Logs in as a talent still onboarding, then opens the link: the launcher hands it on to Home. */
    private fun followLink(link: String): HomeActivity {
        val user = "onboarding@talent.test"
        backend.addAccount(user, "pw", "Otto", "Onboard", "ONBOARDING")
        logIn(user, "pw")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        settle()
        return Robolectric.buildActivity(HomeActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    private fun HomeActivity.destination() = Navigation.findNavController(this, R.id.home_nav_host_fragment).currentDestination?.id

    @Test
    fun theIntroPagesLeadToTheDigitalSignatureIntro() {
        val home = followLink("pelmerel://onboarding/intro")
        assertEquals(R.id.onboardingIntroStep1Fragment, home.destination())
        println("Onboarding intro: " + visibleTexts(home))

        home.findViewById<android.view.View>(R.id.primaryButton).performClick()
        settle()
        assertEquals(R.id.onboardingDigitalSignatureIntroFragment, home.destination())
        println("Digital signature intro: " + visibleTexts(home))
    }
}
