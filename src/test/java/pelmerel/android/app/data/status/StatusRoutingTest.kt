package pelmerel.android.app.data.status

import android.content.Intent
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.data.SessionCleaner
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.registration.inactive.InactivatedStatusActivity
import pelmerel.android.feature.splash.SplashActivity

/** The user's status decides the screen that follows the launcher and the login (StatusHandlerImpl through AppRouter). */
class StatusRoutingTest : AppStartedTest() {

    private fun screenAfterLogIn(username: String, state: String, email: String = "OK", mobile: String = "OK"): String? {
        backend.addAccount(username, "pass-$username", "Sam", "Status", state)
        backend.setContactStatus(username, email, mobile)
        // The last user logs out first (as from the profile menu), else the login screen goes straight on.
        val loggedOut = fromGraph<SessionCleaner>().logout().subscribeOn(Schedulers.io()).test()
        while (loggedOut.completions() == 0L && loggedOut.errorCount() == 0) settle()
        loggedOut.assertComplete()
        while (nextStarted() != null) continue
        val next: Intent = logIn(username, "pass-$username") ?: return null
        return next.component?.className?.substringAfterLast('.') + (next.getStringExtra("pageType")?.let { ":$it" } ?: "")
    }

    @Test
    fun theStatusDecidesTheNextScreen() {
        logIn()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)

        // The email comes first, then the mobile number, then the account's state.
        assertEquals("VerificationActivity:EMAIL_VERIFICATION", screenAfterLogIn("e@example.com", "ACTIVATED", email = "PENDING", mobile = "MISSING"))
        assertEquals("VerificationActivity:MOBILE_REGISTRATION", screenAfterLogIn("m@example.com", "BLOCKED", mobile = "MISSING"))
        assertEquals("VerificationActivity:MOBILE_VERIFICATION", screenAfterLogIn("p@example.com", "ACTIVATED", mobile = "PENDING"))
        assertEquals("HomeActivity", screenAfterLogIn("o@example.com", "ONBOARDING"))
        assertEquals(InactivatedStatusActivity::class.java.simpleName, screenAfterLogIn("b@example.com", "DEACTIVATED"))
        assertEquals(IntroActivity::class.java.simpleName, screenAfterLogIn("n@example.com", "NONE"))
    }
}
