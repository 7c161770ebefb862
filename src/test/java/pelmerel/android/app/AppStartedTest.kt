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
import org.junit.After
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
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.feature.splash.SplashActivity
import pelmerel.android.model.PelmerelDeeplink
import pelmerel.stub.backend.BackendServer

/**
 * Base of the tests that run the app as a device starts it: the Application the manifest names (ReleasePelmerelAppShell,
 * with the real DaggerAppComponent and its delegate's setup steps), against the backend stand-in on this machine.
 */
@RunWith(AppStartedTest.DeviceStart::class)
@Config(application = ReleasePelmerelAppShell::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppStartedTest {

    /** Installs the manifest's content providers before the Application's onCreate, as a device does (Firebase's start-up provider). */
    open class DeviceStart(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        @JvmStatic
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun installKeyStore() {
            FakeAndroidKeyStore.install()
        }
    }

    /** Each test gets a new stand-in with its initial data: what one test books or adds stays out of the next. */
    @Before
    fun startBackend() {
        backend = BackendServer()
        backend.start(0)
        backend.pointAppHere()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("pelmerel.environment", "MOCK") // as pointAppHere left it before inVariants
        System.clearProperty(BaseUrls.STAGING_URL_PROPERTY)
        System.clearProperty("absmartly.variants")
    }

    /**
     * Before the start: the app runs in STAGING, whose hosts a setting points at the stand-in, as MOCK answers every
     * AB Smartly experiment with its control; AB Smartly's stand-in puts each given experiment in the given variant.
     */
    protected fun inVariants(vararg variants: Pair<ExperimentName, ExperimentVariant>) {
        System.setProperty("pelmerel.environment", "STAGING")
        System.setProperty(BaseUrls.STAGING_URL_PROPERTY, backend.baseUrl())
        System.setProperty("absmartly.variants", variants.joinToString(",") { "${it.first.experimentName}=${it.second.treatment}" })
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The binding of the given type that the app's own graph (DaggerAppComponent, built by the Application) holds. */
    protected inline fun <reified T : Any> fromGraph(): T {
        val component = (app as dagger.hilt.internal.GeneratedComponentManagerHolder).generatedComponent()
        val holder = component.javaClass.declaredFields.first {
            (it.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java &&
                javax.inject.Provider::class.java.isAssignableFrom(it.type)
        }
        holder.isAccessible = true
        return (holder.get(component) as javax.inject.Provider<*>).get() as T
    }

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

    /** A device runs one Application a process; here each test starts another in the same one, so the last one's singletons go. */
    @Before
    fun startAsANewProcess() {
        fun forget(type: Class<*>, field: String) = type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        val segment = com.segment.analytics.Analytics::class.java
        (segment.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        forget(segment, "singleton")
        forget(pelmerel.android.arch.mvrx.app.MavericksApplication::class.java, "delegate")
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        // Material's snackbar queue: a snackbar the last start left showing (its timeout gone with that looper) would hold back the next.
        forget(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager")
        // A new process starts with the runtime's handler, which ends it on an uncaught exception (here: rethrows it); Crashlytics
        // wraps that one, not the handlers the earlier starts in this JVM left (the first wrapped none and hid the exception).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
    }

    /** Runs the main looper until the io work the screens wait on has answered. */
    protected fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Settles until the app has started an Activity (a loaded machine answers later), at most ten rounds. */
    protected fun settleUntilStarted() {
        repeat(10) { settle(); if (shadowOf(app).peekNextStartedActivity() != null) return }
    }

    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next Activity started, which must be the given one. */
    protected fun <T : Activity> nextStarted(activity: Class<T>): Intent =
        nextStarted().also { check(it?.component?.className == activity.name) { "started $it, not ${activity.name}" } }!!

    /** Opens the launcher as the device does; answers the intent it starts (a first start in a new sandbox takes longer). */
    protected fun launch(): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settleUntilStarted()
        return nextStarted()
    }

    /**
     * Logs in the user's way: the launcher leads to the intro, whose "Log in" button opens the login screen; there with the
     * given account (by default the stand-in's known one). Answers the intent it starts (Home).
     */
    protected fun logIn(username: String = BackendServer.KNOWN_USERNAME, password: String = BackendServer.KNOWN_PASSWORD): Intent? {
        val launched = launch()
        check(launched?.component?.className == IntroActivity::class.java.name) { "the launcher started $launched" }
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launched).setup().get()
        settle()
        intro.findViewById<View>(R.id.thirdButton).performClick()
        settleUntilStarted()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java)).setup().get()
        settle()
        login.findViewById<EditText>(R.id.emailInput).setText(username)
        // As a user moves on to the next field: the login screen writes its state back into both fields, and a state
        // that holds the email but not yet the password emptied a password typed in the same instant (login 401).
        settle()
        login.findViewById<EditText>(R.id.passwordInput).setText(password)
        settle()
        login.findViewById<View>(R.id.loginButton).performClick()
        settleUntilStarted()
        return nextStarted()
    }

    /** Opens the launcher with the given intent (a link, an opened push) and Home as the launcher starts it. */
    protected fun openFromLauncher(intent: Intent): HomeActivity {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        settleUntilStarted()
        return Robolectric.buildActivity(HomeActivity::class.java, nextStarted(HomeActivity::class.java)).setup().get().also { settle() }
    }

    /** Starts the launcher without a session and opens the intro it leads to. */
    protected fun openIntro(): IntroActivity {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settleUntilStarted()
        return Robolectric.buildActivity(IntroActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    /** Logs in and opens Home as the login screen starts it. */
    protected fun openHome(): HomeActivity {
        val home = logIn()
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().also { settle() }
    }

    /** Logs in and opens Home with an app link: Home's deep-link handler opens the link's screen through the app's router once Home has started. */
    protected fun openHomeAt(route: AppRoute, beforeLink: () -> Unit = {}): HomeActivity {
        val start = Robolectric.buildActivity(HomeActivity::class.java, logIn()).create().start()
        val home = start.get()
        beforeLink()
        home.deeplinkHandler.launch(home, PelmerelDeeplink.AppLink(route.uri.toString()))
        home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        start.postCreate(null).resume().visible()
        return home.also { settle() }
    }

    /** Opens the sick-note link's landing, picks the paper note, its dates (7 to 9 December 2026) and taps its upload (the pickers' sheet). */
    protected fun openPaperSickNoteUpload(): HomeActivity = openHomeAt(AppRoute.EsicknoteLandingRoute).also { home ->
        clickText(home, "Upload a paper sick note")
        clickText(home, "Continue")
        clickText(home, "Sick since")
        pickDate(home, java.time.LocalDate.of(2026, 12, 7))
        clickText(home, "Sick until")
        pickDate(home, java.time.LocalDate.of(2026, 12, 9))
        clickText(home, "Upload sick note")
    }

    /** Logs in, taps the feed's filter chip (its text carries the count of filters set) once shown, and opens the sections named. */
    protected fun openFeedFilters(vararg sections: String): HomeActivity = openHome().also { home ->
        repeat(30) { if (visibleTexts(home).none { it.startsWith("Filters") }) settle() }
        clickText(home, visibleTexts(home).first { it.startsWith("Filters") })
        sections.forEach { expandFilter(home, it) }
    }

    /** Opens the filter section with the title, as a user taps its header's arrow (the sections start collapsed). */
    protected fun expandFilter(home: Activity, section: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == section -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(home.window.decorView)
        while (row != null && row.findViewById<View>(R.id.collapse_icon) == null) row = row.parent as? View
        row!!.findViewById<View>(R.id.collapse_icon).performClick()
        settle()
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

    /** The visible texts once the given one shows (a snackbar waits on the screen's loads, later on a loaded machine), or after 30 rounds. */
    protected fun visibleTextsOnceShown(activity: Activity, text: String): List<String> {
        repeat(30) { visibleTexts(activity).let { if (text in it) return it }; settle() }
        return visibleTexts(activity)
    }
    protected fun visibleTexts(activity: Activity): List<String> = windows(activity).flatMap { visibleTexts(it) }

    /** The activity's window and those of the dialogs (sheets, pickers) its fragments show. */
    private fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? androidx.fragment.app.FragmentActivity)?.let { shownFragments(it) }.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView })

    /** Scrolls every shown list under the activity to its end, as a user does to reach its last rows. */
    protected fun scrollToEnd(activity: Activity) {
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = when {
            !view.isShown -> emptyList()
            view is androidx.recyclerview.widget.RecyclerView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        lists(activity.window.decorView).forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
        settle()
    }

    /** Clicks the shown view whose text is the given one. */
    protected fun clickText(activity: Activity, text: String) =
        clickText(windows(activity).asReversed().firstOrNull { text in visibleTexts(it) } ?: activity.window.decorView, text)

    protected fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val view = find(root) ?: error("no shown view says \"$text\"; shown: ${visibleTexts(root)}")
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
        settle()
    }
}
