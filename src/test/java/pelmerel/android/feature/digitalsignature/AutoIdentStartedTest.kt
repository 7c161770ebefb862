package pelmerel.android.feature.digitalsignature

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.FragmentHolderActivity
import de.dallavex.standin.IdentServer
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.dto.CaptureSession
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.consent.IDnowPrivacyActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment

/**
 * Base of the tests that run the auto-ident from the digital signature's start: the ident server's stand-in (REST and the AI
 * ident's session socket), and the steps from Home to the auto-ident's screens and the AI ident's session.
 */
abstract class AutoIdentStartedTest : AppStartedTest() {

    protected val identServer = IdentServer()

    @After
    fun stopIdentServer() {
        identServer.stop()
        System.clearProperty("firebase.remoteconfig")
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 45_000 // on a loaded machine each turn of the loop takes longer
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out; ident server saw ${identServer.requests}", condition())
    }

    /** Waits until the SDK's screen starts the given activity for its result; answers the start. */
    protected fun waitForStart(activity: Class<*>): Intent {
        val started = mutableListOf<Intent>()
        waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == activity.name }
        }
        return started.first { it.component?.className == activity.name }
    }

    /**
     * With the auto-ident flag on (remote config, on a device with Play services) the start opens the auto-ident SDK for the
     * app's order, which the ident server holds with the given status. Answers Home, the SDK's start and its screen.
     */
    protected fun startAutoIdent(orderStatus: String): Triple<HomeActivity, Intent, FragmentHolderActivity> {
        System.setProperty("firebase.remoteconfig", "show_auto_id_german_talents=true")
        IDnowOrchestrator.instance = null // the AI ident SDK's singleton lives as long as the app's process
        CaptureSession.instance = null // and so do its session data
        identServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = openHomeAt(AppRoute.ProfileDigitalSignatureRoute)
        val start = shownFragments(home).filterIsInstance<DigitalSignatureDescriptionFragment>().single()
        start.requireView().findViewById<View>(DigitalSignatureDestinations.submitButton).performClick()
        settle()

        assertTrue("POST /api/employee/v1/autoIdentificationProcess" in backend.requests)
        val call = shadowOf(home).nextStartedActivityForResult
        assertEquals(FragmentHolderActivity::class.java.name, call?.intent?.component?.className)
        identServer.addOrder(AutoIdSdk.getSdk().parameterManager.orderId, orderStatus)
        return Triple(home, call.intent, Robolectric.buildActivity(FragmentHolderActivity::class.java, call.intent).setup().get())
    }

    /** The auto-ident screen's button hands its result to the app, which leaves the identification screen. */
    protected fun finishAutoIdent(home: HomeActivity, call: Intent, flow: FragmentHolderActivity, screen: Class<out Fragment>) {
        waitUntil { flow.supportFragmentManager.fragments.any { screen.isInstance(it) } }
        flow.supportFragmentManager.fragments.single { screen.isInstance(it) }.requireView()
            .findViewById<View>(de.dallavex.auto.R.id.finish_button).performClick()
        assertTrue(flow.isFinishing)
        shadowOf(home).receiveResult(call, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        settle()
        assertTrue(shownFragments(home).none { it is VideoIdentificationFragment })
    }

    /**
     * The user ticks the consent screen's checkbox, whose check is reported when its animation ends (ended here, as no
     * frame clock plays it), and proceeds: the SDK's session screen, which opens the session's socket.
     */
    protected fun agreeAndStartSession(): IDnowActivity = agreeAndStartSessionScreen().get()

    /** As agreeAndStartSession; the session screen's controller lets a test pause it while another screen is in front. */
    protected fun agreeAndStartSessionScreen(): ActivityController<IDnowActivity> {
        val consent = Robolectric.buildActivity(IDnowPrivacyActivity::class.java, waitForStart(IDnowPrivacyActivity::class.java))
            .setup().get()
        consent.privacyCheckBox.performClick()
        consent.privacyCheckBox.onAnimationEnd(ValueAnimator())
        consent.proceedButton.performClick()
        return Robolectric.buildActivity(IDnowActivity::class.java, waitForStart(IDnowActivity::class.java)).setup()
    }
}
