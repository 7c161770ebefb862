/*
 * Drives the app's analytics tracker after a real launcher start and checks that each event
 * reaches its service's visible output: Firebase screen views in the "FA" log, AB Smartly
 * achievements on the provider's context, Segment's queue file on disk, Braze's logged custom
 * events and Adjust's tracked events. The before-hook enables the FA tag before any test runs.
 * Each test then opens an activity, settles and reads the outputs back.
 */
package pelmerel.android.analytics.tracking

import android.util.Log
import com.adjust.sdk.Adjust
import com.appboy.Appboy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.nofunnel.NoFunnelScreen
import pelmerel.android.analytics.segment.events.SignupStarted
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.app.AppStartedTest
import pelmerel.android.feature.login.LoginActivity
import pelmerel.android.feature.splash.SplashActivity

/**
 * The app's tracker sends each kind of event to its service: Firebase Analytics (the served SDK, seen in its log), AB Smartly
 * Braze and Adjust (stand-ins), Segment (the served SDK, seen in its disk queue).
 */
class TrackerTest : AppStartedTest() {

    /**
     * Makes the "FA" tag loggable at VERBOSE, so its verbose messages are kept for reading back.
     */
    @Before
    fun showFirebaseLog() = ShadowLog.setLoggable("FA", Log.VERBOSE)

    /**
     * Reads the log again on every call, so each assertion sees the lines logged up to that point.
     */
    private fun firebaseScreenViews() = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging screen view with name") }

    @Test
    fun eachKindOfEventReachesItsService() {
        // The launcher opens AB Smartly's context for the device.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        val tracker = fromGraph<AnalyticsTracker>()

        // Five calls through different entry points and event types; the assertions below expect
        // each of them in exactly one service.
        tracker.track(HomepageScreen.HomepageRootScreen)
        tracker.trackEvent(BaseEvent.DefaultParamsEvent.SickNoteSubmittedEvent)
        tracker.logEvent(SignupStarted(SignupScreen.IntroScreen))
        tracker.track(BaseEvent.NamedEvent.TalentAvatarUploadedEvent)
        tracker.sendEvent(BaseEvent.AdjustEvent.SignatureProcessStarted)
        // Lets the work the sends queued run before the outputs are read.
        settle()

        // Passing the list as the message shows every logged screen view when the check fails.
        assertTrue(firebaseScreenViews().toString(), firebaseScreenViews().any { it.contains(": Homepage,") })
        // Exactly one achievement is expected: only the DefaultParamsEvent reaches AB Smartly.
        assertEquals(listOf("sick_note_submitted"), fromGraph<AbSmartlyProvider>().context!!.achievements.map { it.name })
        // ISO_8859_1 maps every byte to a character, so the queue file decodes whatever its
        // framing bytes are.
        val segmentQueue = File(app.getDir("segment-disk-queue", 0), "SEGMENT_WRITE_KEY_PLACEHOLDER").readText(Charsets.ISO_8859_1)
        assertTrue(segmentQueue.contains("\"signup_started\""))
        assertEquals(listOf("talent_avatar_uploaded"), Appboy.getInstance(app).loggedCustomEvents)
        assertEquals(listOf(BaseEvent.AdjustEvent.SignatureProcessStarted.eventToken), Adjust.trackedEvents.map { it.eventToken })
    }

    /**
     * No track call is made here: the screen view comes from opening LoginActivity alone.
     */
    @Test
    fun aTrackedScreenReportsItsViewWhenItShows() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        settle()
        assertTrue(firebaseScreenViews().toString(),
            firebaseScreenViews().any { it.contains(": ${NoFunnelScreen.LoginFieldScreen.screenName},") })
    }
}
