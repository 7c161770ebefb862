package pelmerel.android.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.splash.SplashActivity

/** The app's start from its launcher, as a device runs it (see AppStartedTest). */
class AppStartTest : AppStartedTest() {

    @Test
    fun launcherLeadsToIntroAndLoginToHome() {
        assertEquals(ReleasePelmerelAppShell::class.java.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, launcher?.component?.className)

        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        settle()

        val intro = nextStarted()
        assertEquals(IntroActivity::class.java.name, intro?.component?.className)

        // From the intro, the user goes on to log in (the intro's pages are not drawn here; see the README).
        val home = logIn()
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        // The test stops at Home's host: its feed rows are not checked yet (see the README).
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        println("After logging in: " + visibleTexts(activity))
        assertEquals(true, activity.findViewById<android.view.View>(R.id.home_bottom_navigation)?.isShown)
    }
}
