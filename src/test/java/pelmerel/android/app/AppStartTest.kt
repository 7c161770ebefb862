package pelmerel.android.app

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method
import pelmerel.android.R
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.feature.splash.SplashActivity
import pelmerel.stub.backend.BackendServer

/**
 * The app's start as a device runs it: the Application the manifest names (ReleasePelmerelAppShell, with the
 * real DaggerAppComponent2 and its delegate's setup steps) and the launcher, against the backend stand-in.
 */
@RunWith(AppStartTest.DeviceStart::class)
@Config(application = ReleasePelmerelAppShell::class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
class AppStartTest {

    /** Installs the manifest's content providers before the Application's onCreate, as a device does (Firebase's start-up provider). */
    class DeviceStart(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            FakeAndroidKeyStore.install()
            backend.start(0)
            backend.pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A device grants the manifest's normal permissions at install, before the Application starts. */
    @org.junit.Before
    fun grantInstallPermissions() {
        val shadow = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowInstrumentation>(
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        )
        org.robolectric.shadows.ShadowInstrumentation::class.java
            .getDeclaredMethod("grantPermissions", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(shadow, android.os.Process.myPid(), android.os.Process.myUid(),
                arrayOf(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE))
    }

    /** Runs the main looper until the io work the screens wait on has answered. */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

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
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        login.findViewById<EditText>(R.id.emailInput).setText(BackendServer.KNOWN_USERNAME)
        login.findViewById<EditText>(R.id.passwordInput).setText(BackendServer.KNOWN_PASSWORD)
        login.findViewById<android.view.View>(R.id.loginButton).performClick()
        settle()

        val home = nextStarted()
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        // The test stops at Home's host: its feed rows are not checked yet (see the README).
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        println("After logging in: " + visibleTexts(activity.window.decorView))
        assertEquals(true, activity.findViewById<android.view.View>(R.id.home_bottom_navigation)?.isShown)
    }

    private fun visibleTexts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is android.widget.TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
