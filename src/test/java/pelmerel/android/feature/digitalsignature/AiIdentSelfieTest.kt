package pelmerel.android.feature.digitalsignature

import android.os.Looper
import androidx.fragment.app.Fragment
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.valvidex.core.data.CaptureRequest
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.main.LivenessCaptureFragment
import de.valvidex.core.ui.main.LivenessFragment
import de.valvidex.core.ui.main.SelfieInstructionFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice

/** The AI ident session's selfie and liveness screens, driven by the ident server's states, from the app's start. */
class AiIdentSelfieTest : AutoIdentStartedTest() {

    private fun steps(vararg states: String) =
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).steps.apply { clear(); addAll(states) }

    /**
     * What the front camera sees: one NV21 frame, handed to the camera controller's frame callback as its image analyzer
     * hands each camera frame (under Robolectric no camera gives frames).
     */
    private fun faceBeforeCamera(session: IDnowActivity) {
        val nv21 = ByteArray(64 * 48 * 3 / 2) { (it % 200 + 16).toByte() }
        session.captureManager.cameraController.onFrameAvailable(CaptureRequest(nv21, 64, 48, 0), CaptureRequest(nv21, 64, 48, 0))
    }

    /** Waits as the user does through the screens' pauses (each pose is shown for seconds). */
    private fun waitLong(condition: () -> Boolean) {
        repeat(3) { runCatching { waitUntil(condition) }.onSuccess { return } }
        waitUntil(condition)
    }

    private inline fun <reified T : Fragment> IDnowActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible }

    /**
     * The liveness instruction's button, the look-left and look-right pictures, the liveness check, the selfie
     * instruction's button, the frontal picture and the face comparison: the pictures the SDK takes from the camera reach
     * the server's socket, which finishes the session; the auto-ident's success hands the result to the app.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theSelfieAndLivenessScreensSendTheFacePicturesAndFinish() {
        val (home, call, flow) = startAutoIdent("pending")
        steps("SHOW_LIVENESS_INSTRUCTION", "FACE_LOOKLEFT_IMAGE_VERIFICATION", "FACE_LOOKRIGHT_IMAGE_VERIFICATION", "FACE_LIVENESS",
            "SHOW_FACE_COMPARISON_INSTRUCTION", "FACE_FRONTAL_IMAGE_VERIFICATION", "FACE_COMPARISON", "PROCESSING_DATA", "FINISHED")
        val session = agreeAndStartSession()
        faceBeforeCamera(session)
        waitLong { session.shown<LivenessCaptureFragment>() != null }
        session.shown<LivenessCaptureFragment>()!!.primaryButton.performClick()
        waitLong { identServer.socket().received.size > 2 }
        faceBeforeCamera(session) // the user turns left, then right, then looks into the camera
        waitLong { session.shown<LivenessCaptureFragment>()?.sessionState?.name == "SHOW_FACE_COMPARISON_INSTRUCTION" }
        session.shown<LivenessCaptureFragment>()!!.primaryButton.performClick()
        faceBeforeCamera(session)
        waitLong { "FINISH null" in identServer.socket().received }
        finishAutoIdent(home, call, flow, SuccessFragment::class.java)

        val socket = identServer.socket()
        assertEquals(listOf("START START", "SHOW_INSTRUCTION SHOW_LIVENESS_INSTRUCTION",
            "LOOKLEFT_IMAGE_VERIFICATION FACE_LOOKLEFT_IMAGE_VERIFICATION", "LOOKRIGHT_IMAGE_VERIFICATION FACE_LOOKRIGHT_IMAGE_VERIFICATION",
            "LIVE_DETECTION FACE_LIVENESS", "SHOW_INSTRUCTION SHOW_FACE_COMPARISON_INSTRUCTION",
            "FRONTAL_IMAGE_VERIFICATION FACE_FRONTAL_IMAGE_VERIFICATION", "COMPARISON FACE_COMPARISON", "FINISH null"), socket.received)
        assertTrue(listOf(2, 3, 6).all { (socket.receivedData[it]["image"] as ByteArray).isNotEmpty() })
    }

    /**
     * FaceTec's liveness: its instruction asks the unlicensed FaceTec SDK to start, which refuses (the project holds no
     * licence), so the start button takes no tap and nothing more is sent.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun faceTecLivenessStaysAtItsInstructionAsTheUnlicensedSdkRefusesToStart() {
        startAutoIdent("pending")
        steps("SHOW_FACETEC_INSTRUCTION", "FACETEC_LIVENESS", "PROCESSING_DATA", "FINISHED")
        val session = agreeAndStartSession()
        waitUntil { session.shown<SelfieInstructionFragment>() != null }
        val instruction = session.shown<SelfieInstructionFragment>()!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(instruction.startButton.isClickable)
        assertEquals(listOf("START START"), identServer.socket().received)
    }
}
