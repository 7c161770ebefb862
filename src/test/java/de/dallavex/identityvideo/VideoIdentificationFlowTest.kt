package de.dallavex.identityvideo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.OpentokError
import com.opentok.android.Stream
import de.dallavex.identityvideo.activity.IdentificationActivity
import de.dallavex.identityvideo.activity.VerificationResultActivity
import de.dallavex.identityvideo.sdk.IdentificationResult
import de.dallavex.identityvideo.sdk.IdentityVideoParams
import de.dallavex.identityvideo.sdk.IdentityVideoSDK
import de.dallavex.identityvideo.sdk.R
import de.dallavex.standin.IdentServer
import de.dallavex.standin.PusherServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Video identification with an agent, as the app starts it: FlowManagerActivity with the
 * identification hash, the identification screen connecting to the ident server, Pusher and the
 * video session, the agent's TAN step, the TAN typed and checked, the agent's verdict, the result.
 */
@RunWith(RobolectricTestRunner::class)
class VideoIdentificationFlowTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = IdentServer()
    private lateinit var pusher: PusherServer

    @Before
    fun setUp() {
        server.start()
        pusher = server.startPusher()
        server.addIdentification("hash-7", "Muster", "SHORT777", "48213")
        IdentityVideoSDK.initialize(app)
        IdentityVideoSDK.getInstance().setParams(IdentityVideoParams.Builder().chatEnabled(true).build())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("timed out; server saw ${server.requests}", condition())
    }

    @Test
    fun agentChecksTheTanAndVerifiesTheUser() {
        val flow = Robolectric.buildActivity(FlowManagerActivity::class.java,
            FlowManagerActivity.getIntent(app, "hash-7")).setup().get()
        val started = shadowOf(flow).nextStartedActivityForResult
        val identification = Robolectric.buildActivity(IdentificationActivity::class.java, started.intent).setup().get()

        // Found at the server, progress channel subscribed, own video published, ready signalled.
        waitUntil { server.identification("hash-7").ready }
        assertTrue(pusher.hasSubscribers("private-progress-hash-7"))

        // The agent joins the video session.
        val agent = Session.Builder(app, "key", "session-hash-7").build()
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

        // The agent asks for the TAN; the user types it.
        pusher.trigger("private-progress-hash-7", "tan_instruction",
            JSONObject().put("msg", JSONArray().put("Please enter the TAN")))
        val tan = identification.findViewById<View>(R.id.tan)
        waitUntil { tan.visibility == View.VISIBLE }
        listOf(R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5).zip("48213".toList())
            .forEach { (id, digit) -> identification.findViewById<EditText>(id).setText(digit.toString()) }
        val status = identification.findViewById<TextView>(R.id.text_status)
        waitUntil { status.text.toString() == app.getString(R.string.itm_vsdk_tan_valid) }

        // The agent verifies the user: the screen finishes successfully.
        pusher.trigger("private-progress-hash-7", "verification_result", JSONObject().put("verified", true))
        waitUntil { identification.isFinishing }
        val result = shadowOf(identification)
        val identificationResult = result.resultIntent.getParcelableExtra<IdentificationResult>("IDENTIFICATION_RESULT")!!
        assertEquals("error ${identificationResult.errorCode}", Activity.RESULT_OK, result.resultCode)
        assertTrue(identificationResult.isSuccessful)
        assertEquals("tx-hash-7", identificationResult.transactionId)

        // The flow shows the result screen, then hands the success back to the app.
        shadowOf(flow).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val resultScreen = shadowOf(flow).nextStartedActivityForResult
        val verification = Robolectric.buildActivity(VerificationResultActivity::class.java, resultScreen.intent).setup().get()
        assertEquals(app.getString(R.string.itm_vsdk_result_status_success),
            verification.findViewById<TextView>(R.id.result_message).text.toString())
        verification.findViewById<View>(R.id.finish_button).performClick()
        shadowOf(flow).receiveResult(resultScreen.intent, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
    }
}
