package pelmerel.android.data.source

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.app.AppStartedTest
import pelmerel.android.feature.splash.SplashActivity

/** The launcher's force-update check against the minimum version the server names. */
class ForceUpdateTest : AppStartedTest() {

    @Test
    fun anAppOlderThanTheServersMinimumStopsAtTheUpdateDialog() {
        // The app is 2023.18.1 (its manifest); the server asks for a later one.
        backend.setMinimumAndroidVersion("2023.19.0")
        try {
            Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            repeat(5) { if (ShadowDialog.getLatestDialog() == null) settle() }
            val dialog = ShadowDialog.getLatestDialog()
            val started = nextStarted()
            println("force update: requests ${backend.requests.takeLast(8)}, started $started")
            println("force update dialog: ${visibleTexts(dialog.window!!.decorView)}")
            assertTrue(dialog.isShowing)
            assertNull(started)
        } finally {
            backend.setMinimumAndroidVersion("0")
        }
    }
}
