package pelmerel.android.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pelmerel.android.R
import pelmerel.android.app.data.ConfigurationModule
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.data.configuration.AppEnvironment
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.splash.SplashActivity

/**
 * The app's start from its launcher, as a device runs it (see AppStartedTest): it prints the texts of the screen it
 * reaches and saves its picture as target/app-start.png.
 */
@RunWith(AppStartTest.Drawn::class)
class AppStartTest : AppStartedTest() {

    /**
     * Draws with Robolectric's native graphics where its runtime is served (not on Linux on Arm), so the screen reached can be
     * saved. Robolectric reads the mode from when its runner is built until the test methods are listed, so it is set from before.
     */
    class Drawn(testClass: Class<*>) : DeviceStart(nativeGraphics(testClass)) {
        override fun getChildren(): MutableList<FrameworkMethod> {
            if (drawn) System.setProperty("robolectric.graphicsMode", "NATIVE")
            try {
                return super.getChildren()
            } finally {
                System.clearProperty("robolectric.graphicsMode")
            }
        }

        companion object {
            val drawn = System.getProperty("os.arch") in setOf("amd64", "x86_64") || System.getProperty("os.name").startsWith("Mac")

            private fun nativeGraphics(testClass: Class<*>) = testClass.also { if (drawn) System.setProperty("robolectric.graphicsMode", "NATIVE") }
        }
    }

    @Test
    fun launcherLeadsThroughIntroAndLoginToHome() {
        assertEquals(ReleasePelmerelAppShell::class.java.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        assertEquals(SplashActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className)

        val started = logIn()
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        settle()
        val texts = visibleTexts(home)
        println("The launcher leads to Home, which shows: $texts")
        if (Drawn.drawn) savePicture(home, File("target/app-start.png"))
        // The bottom navigation labels its selected tab only: Home opens on the offer feed.
        assertTrue(texts.toString(), "Jobs" in texts)
        assertEquals(4, home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).menu.size())
    }

    @Test
    fun launcherLeadsToIntroWithoutSessionAndToHomeWithOne() {
        assertEquals(IntroActivity::class.java.name, launch()?.component?.className)
        logIn()
        assertEquals(HomeActivity::class.java.name, launch()?.component?.className)
        // Without the setting, the release app's graph takes the production environment.
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
        assertEquals(AppEnvironment.PRODUCTION, ConfigurationModule.provideConfiguration().environment)
    }

    /** Copies the window's pixels as the platform's PixelCopy does (Robolectric renders the window's views for it). */
    private fun savePicture(activity: Activity, file: File) {
        val view = activity.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var copied = -1
        PixelCopy.request(activity.window, picture, { copied = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PixelCopy.SUCCESS, copied)
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved the screen as ${file.absolutePath}")
    }
}
