package pelmerel.android.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import pelmerel.android.R
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.model.PelmerelDeeplink
import pelmerel.stub.backend.BackendServer

/**
 * Base of the tests that run the app as a device starts it: the Application the manifest names (ReleasePelmerelAppShell,
 * with the real DaggerAppComponent2 and its delegate's setup steps), against the backend stand-in on this machine.
 */
@RunWith(AppStartedTest.DeviceStart::class)
@Config(application = ReleasePelmerelAppShell::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppStartedTest {

    /** Installs the manifest's content providers before the Application's onCreate, as a device does (Firebase's start-up provider). */
    class DeviceStart(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        @JvmStatic
        val backend = BackendServer()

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

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A device grants the manifest's normal permissions at install, before the Application starts. */
    @Before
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

    /** A device starts each run in a new process; Robolectric keeps the static state of the last start between tests. */
    @Before
    fun forgetLastStart() {
        pelmerel.android.arch.mvrx.app.MavericksApplication::class.java.getDeclaredField("delegate").apply { isAccessible = true }.set(null, null)
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
            .let { (it.get(null) as MutableList<*>).clear() }
        com.segment.analytics.Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the io work the screens wait on has answered. */
    protected fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Logs in with the stand-in's known account on the login screen; answers the intent it starts (Home). */
    protected fun logIn(): Intent? {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        login.findViewById<EditText>(R.id.emailInput).setText(BackendServer.KNOWN_USERNAME)
        login.findViewById<EditText>(R.id.passwordInput).setText(BackendServer.KNOWN_PASSWORD)
        login.findViewById<View>(R.id.loginButton).performClick()
        settle()
        return nextStarted()
    }

    /** Logs in and opens Home as the login screen starts it. */
    protected fun openHome(): HomeActivity {
        val home = logIn()
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().also { settle() }
    }

    /** Logs in and opens Home with an app link: Home's deep-link handler opens the link's screen through the app's router once Home has started. */
    protected fun openHomeAt(route: AppRoute): HomeActivity {
        val start = Robolectric.buildActivity(HomeActivity::class.java, logIn()).create().start()
        val home = start.get()
        home.deeplinkHandler.launch(home, PelmerelDeeplink.AppLink(route.uri.toString()))
        home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        start.postCreate(null).resume().visible()
        return home.also { settle() }
    }

    /** Picks the day in the date picker on top, as a user taps it in the calendar, and confirms. */
    protected fun pickDate(activity: androidx.fragment.app.FragmentActivity, day: java.time.LocalDate) {
        val picker = shownFragments(activity).filterIsInstance<com.google.android.material.datepicker.MaterialDatePicker<*>>().last()
        @Suppress("UNCHECKED_CAST")
        val days = com.google.android.material.datepicker.MaterialDatePicker::class.java.getDeclaredField("dateSelector")
            .apply { isAccessible = true }.get(picker) as com.google.android.material.datepicker.DateSelector<Long>
        days.select(day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli())
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        settle()
    }

    /** The fragments the activity holds, nested ones included (the nav host's screen, its pages, sheets and dialogs). */
    protected fun shownFragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun of(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.filter { it.isAdded }.flatMap { listOf(it) + of(it.childFragmentManager) }
        return of(activity.supportFragmentManager)
    }

    /** The texts a user sees under the view. */
    protected fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    protected fun visibleTexts(activity: Activity): List<String> = windows(activity).flatMap { visibleTexts(it) }

    /** The activity's window and those of the dialogs (sheets, pickers) its fragments show. */
    private fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? androidx.fragment.app.FragmentActivity)?.let { shownFragments(it) }.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView })

    /** Clicks the shown view whose text is the given one. */
    protected fun clickText(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val view = windows(activity).asReversed().firstNotNullOfOrNull { find(it) } ?: error("no shown view says \"$text\"; shown: ${visibleTexts(activity)}")
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
        settle()
    }
}
