/*
 * Starts a local ident server and push channel, opens the app's home at the digital signature
 * route, and follows the intents each screen starts. Home starts FlowManagerActivity with an
 * identification hash, and the flow starts IdentificationActivity. Results are handed back by hand
 * with receiveResult, because Robolectric launches no started activity on its own. waitUntil pumps
 * the main looper while network calls finish on other threads. openIdentification repeats the
 * first test's setup up to the point where the server marks the identification ready; the
 * remaining tests either use it or build the flow and permissions screens directly.
 */
package de.dallavex.identityvideo

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import de.dallavex.identityvideo.activity.IdentificationActivity
import de.dallavex.identityvideo.activity.PermissionsActivity
import de.dallavex.identityvideo.activity.SummaryFragment
import de.dallavex.identityvideo.activity.VerificationResultActivity
import de.dallavex.identityvideo.sdk.R
import de.dallavex.standin.IdentServer
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations
import pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment

/**
 * Video identification with an agent, started from the digital signature screen: the app's identification hash opens the
 * SDK's flow, which connects to the ident server, Pusher and the video session; the agent asks for the TAN, the user types
 * it, the agent verifies; the result screen hands the success back to the app, which leaves the identification screen.
 */
class VideoIdentificationFromHomeTest : AppStartedTest() {

    /**
     * One server per test instance; it is stopped after every test, although each test starts it
     * itself.
     */
    private val server = IdentServer()

    @After
    fun stopIdentServer() = server.stop()

    /**
     * Polls for up to 15 seconds. Each round sleeps 20 ms of real time so network threads can
     * progress, then advances the main looper by 20 ms so posted and delayed callbacks run.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes; on timeout the message lists every request the server saw.
        assertTrue("timed out; server saw ${server.requests}", condition())
    }

    @Test
    fun theAgentChecksTheTanAndVerifiesTheUser() {
        server.start()
        val pusher = server.startPusher()
        // Camera and microphone are granted before the flow starts, so its permission checks find
        // them granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = openHomeAt(AppRoute.ProfileDigitalSignatureRoute)
        val start = shownFragments(home).filterIsInstance<DigitalSignatureDescriptionFragment>().single()
        start.requireView().findViewById<View>(DigitalSignatureDestinations.submitButton).performClick()
        settle()
        // Home started the flow for a result, and that intent carries the hash the server must be
        // told about.
        val call = shadowOf(home).nextStartedActivityForResult
        val hash = call.intent.getStringExtra(FlowManagerActivity.IDENTIFICATION_HASH)!!
        // The hash exists only once the app has started the flow, so the identification is
        // registered afterwards; 48213 is the TAN typed into the digits later.
        server.addIdentification(hash, "Muster", "SHORT777", "48213")

        val flow = Robolectric.buildActivity(FlowManagerActivity::class.java, call.intent).setup().get()
        val started = shadowOf(flow).nextStartedActivityForResult
        val identification = Robolectric.buildActivity(IdentificationActivity::class.java, started.intent).setup().get()
        // The identification screen signals ready to the server asynchronously, and waiting for it
        // keeps the agent and push steps from racing that call.
        waitUntil { server.identification(hash).ready }
        assertTrue(pusher.hasSubscribers("private-progress-$hash"))

        // A second video session client plays the agent: it joins the session named after the hash
        // and publishes a stream once connected, which is what makes the agent preview visible.
        val agent = Session.Builder(app, "key", "session-$hash").build()
        agent.setSessionListener(object : Session.SessionListener {
            override fun onConnected(session: Session) = session.publish(Publisher(app))
            override fun onDisconnected(session: Session) {}
            override fun onStreamReceived(session: Session, stream: Stream) {}
            override fun onStreamDropped(session: Session, stream: Stream) {}
            override fun onError(session: Session, error: OpentokError) {}
        })
        agent.connect("agent-token")
        val agentVideo = identification.findViewById<View>(R.id.frame_camera_agent_preview)
        waitUntil { agentVideo.visibility == View.VISIBLE }

        // The agent's TAN request arrives as a push event on the progress channel and must bring
        // up the TAN entry.
        pusher.trigger("private-progress-$hash", "tan_instruction", JSONObject().put("msg", JSONArray().put("Please enter the TAN")))
        val tan = identification.findViewById<View>(R.id.tan)
        waitUntil { tan.visibility == View.VISIBLE }
        // Five digit fields are paired in order with the characters of 48213, one digit each; the
        // status is then awaited until it shows the valid-TAN text.
        listOf(R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5).zip("48213".toList())
            .forEach { (id, digit) -> identification.findViewById<EditText>(id).setText(digit.toString()) }
        val status = identification.findViewById<TextView>(R.id.text_status)
        waitUntil { status.text.toString() == app.getString(R.string.itm_vsdk_tan_valid) }

        // A verified result makes the identification screen finish, and its result code must be
        // RESULT_OK.
        pusher.trigger("private-progress-$hash", "verification_result", JSONObject().put("verified", true))
        waitUntil { identification.isFinishing }
        val result = shadowOf(identification)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // The identification result goes back to the flow, which then starts the result screen.
        shadowOf(flow).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val resultScreen = shadowOf(flow).nextStartedActivityForResult
        val verification = Robolectric.buildActivity(VerificationResultActivity::class.java, resultScreen.intent).setup().get()
        assertEquals(app.getString(R.string.itm_vsdk_result_status_success), verification.findViewById<TextView>(R.id.result_message).text.toString())
        verification.findViewById<View>(R.id.finish_button).performClick()
        // The result from the finish button, handed back to the flow, ends it.
        shadowOf(flow).receiveResult(resultScreen.intent, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        assertTrue(flow.isFinishing)

        // The app takes the success: the identification screen closes.
        shadowOf(home).receiveResult(call.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        settle()
        assertTrue(shownFragments(home).none { it is VideoIdentificationFragment })
    }

    /** The identification screen opened from the digital signature screen, connected to the ident server; and its hash. */
    private fun openIdentification(): Pair<ActivityController<IdentificationActivity>, String> {
        server.start()
        server.startPusher()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = openHomeAt(AppRoute.ProfileDigitalSignatureRoute)
        val start = shownFragments(home).filterIsInstance<DigitalSignatureDescriptionFragment>().single()
        start.requireView().findViewById<View>(DigitalSignatureDestinations.submitButton).performClick()
        settle()
        val call = shadowOf(home).nextStartedActivityForResult
        val hash = call.intent.getStringExtra(FlowManagerActivity.IDENTIFICATION_HASH)!!
        server.addIdentification(hash, "Muster", "SHORT777", "48213")
        val flow = Robolectric.buildActivity(FlowManagerActivity::class.java, call.intent).setup().get()
        val started = shadowOf(flow).nextStartedActivityForResult
        val identification = Robolectric.buildActivity(IdentificationActivity::class.java, started.intent).setup()
        waitUntil { server.identification(hash).ready }
        return identification to hash
    }

    @Test
    fun aChatMessageTheServerDoesNotTakeShowsAnError() {
        val identification = openIdentification().first.get()
        // The chat tab is opened first, so the message input and send button are in use.
        identification.findViewById<View>(R.id.tabbar_chat_icon).performClick()
        identification.findViewById<EditText>(R.id.message_input).setText("Hello")
        identification.findViewById<View>(R.id.send_message).performClick() // the stand-in serves no chat: 404
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.itm_vsdk_generic_error_message) }
    }

    @Test
    fun aSummaryTheServerDoesNotFindEndsItsLoadingWithAnError() {
        val identification = openIdentification().first.get()
        val summary = identification.supportFragmentManager.findFragmentById(R.id.summaryFragment) as SummaryFragment
        // unknown is a hash the server does not know, so the summary request fails; the loading
        // view must still go away, and the generic error toast must show.
        summary.loadSummary(0, null, "unknown", false, false)
        val loading = summary.requireView().findViewById<View>(R.id.summary_loading)
        waitUntil { loading.visibility == View.GONE }
        assertEquals(app.getString(R.string.itm_vsdk_generic_error_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSummaryArrivingAfterTheScreenWasLeftIsDropped() {
        val (screen, hash) = openIdentification()
        val summary = screen.get().supportFragmentManager.findFragmentById(R.id.summaryFragment) as SummaryFragment
        summary.loadSummary(0, null, hash, false, false)
        // The screen is destroyed right after the request is sent, so the answer arrives for a
        // fragment that is no longer added.
        screen.pause().stop().destroy()
        // Waiting for the summary request on the server side ensures it was really sent before the
        // answer is let through.
        waitUntil { server.requests.any { it.endsWith("/identifications/$hash/summary") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the answer reaches the left screen
        assertFalse(summary.isAdded)
    }

    @Test
    fun backOnTheStartScreenEndsTheFlowCancelled() {
        // The flow is built with a null hash; it still starts its first screen, whose cancellation
        // is then fed back.
        val flow = Robolectric.buildActivity(FlowManagerActivity::class.java, FlowManagerActivity.getIntent(app, null)).setup().get()
        val start = shadowOf(flow).nextStartedActivityForResult

        // Cancelling the first screen must cancel the whole flow with RESULT_CANCELED.
        shadowOf(flow).receiveResult(start.intent, Activity.RESULT_CANCELED, null)

        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(flow).resultCode)
    }

    @Test
    fun theSettingsAdviceForRefusedPermissionsShowsAgainWhenTheUserComesBack() {
        val ask = PermissionsActivity.getIntent(app, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            app.getString(R.string.itm_vsdk_welcome_permissions_rationale), app.getString(R.string.itm_vsdk_welcome_permissions_settings))
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup()
        val asked = shadowOf(screen.get()).lastRequestedPermission
        // Both requested permissions are answered as denied, which must show the settings advice
        // dialog.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        screen.pause().stop().restart().start().resume() // the user leaves the app and comes back
        // After the restart and resume the advice dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
