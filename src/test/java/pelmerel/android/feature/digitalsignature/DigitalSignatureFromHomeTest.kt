package pelmerel.android.feature.digitalsignature

import android.Manifest
import android.view.View
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.dallavex.auto.ui.failures.FailureFragment
import de.dallavex.auto.ui.video.StartSdkFragment
import de.dallavex.identityvideo.FlowManagerActivity
import de.dallavex.identityvideo.config.AppConfig
import de.valvidex.core.ui.consent.IDnowPrivacyActivity
import de.valvidex.render.ViewIds as ValvidexViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment

/** The digital signature from its link: the router, the start of an identification, and the identification SDKs set up at the app's start. */
class DigitalSignatureFromHomeTest : AutoIdentStartedTest() {

    /** An order already identified: its status check leads to the success screen, whose button hands ALL_OK to the app. */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withTheAutoIdentFlagAnIdentifiedOrderEndsInSuccess() {
        val (home, call, flow) = startAutoIdent("success")
        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val order = AutoIdSdk.getSdk().parameterManager.orderId
        assertEquals(listOf("GET getOrder/$order", "POST checkStatus/$order"),
            identServer.requests.map { it.substringBefore(" ") + " " + it.split("/").takeLast(2).joinToString("/") })
    }

    /**
     * An order the ident service leaves to an agent ("continue"): its procedure changes to a video identification, the
     * start screen's button runs the network test (PUT identifications for its session) and opens the agent's video
     * identification for the order's long code.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withTheAutoIdentFlagAnOrderForAnAgentChangesToAVideoIdentification() {
        val (_, _, flow) = startAutoIdent("continue")
        waitUntil { flow.supportFragmentManager.fragments.any { it is StartSdkFragment } }
        val order = AutoIdSdk.getSdk().parameterManager.orderId
        assertTrue("POST /api/autoid/changeProcedure/$order" in identServer.requests)
        flow.findViewById<View>(de.dallavex.auto.R.id.btnStartSdk).performClick()

        val video = waitForStart(FlowManagerActivity::class.java)
        assertEquals(identServer.order(order).longcode, video.getStringExtra(FlowManagerActivity.IDENTIFICATION_HASH))
    }

    /**
     * An order still awaiting its identification goes to the AI ident SDK, which starts a session and shows its consent
     * screen. The user does not agree and cancels: the SDK's failure screen, then the auto-ident's, whose button hands the
     * cancel back to the app.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withTheAutoIdentFlagAnOpenOrderRunsTheAiIdentUntilTheUserCancels() {
        val (home, call, flow) = startAutoIdent("pending")
        val order = AutoIdSdk.getSdk().parameterManager.orderId
        val consentCall = waitForStart(IDnowPrivacyActivity::class.java)
        assertEquals(identServer.requests.toString(), listOf(order), identServer.autoIdentSessions.values.toList())

        val consent = Robolectric.buildActivity(IDnowPrivacyActivity::class.java, consentCall).setup().get()
        assertTrue(visibleTexts(consent).toString(), "Your consent" in visibleTexts(consent))
        clickText(consent, "I do not agree")
        clickText(consent, "Cancel identification")
        waitUntil { "POST /api/v1/identifications/$order/cancel" in identServer.requests }
        val sdkFailure = consent.findViewById<View>(ValvidexViewIds.failureFinishButton)
        if (sdkFailure?.isShown == true) sdkFailure.performClick()
        finishAutoIdent(home, call, flow, FailureFragment::class.java)
        assertTrue(identServer.autoIdentSessions.isEmpty())
    }

    /**
     * An open order through the AI ident's consent and session: the ident server's socket answers START with the data
     * to send, the SDK sends them (FINISH), gets FINISHED back and shows its finish screen, then the navigator waits for the order's status, now
     * identified, and its success screen's button hands ALL_OK to the app.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withTheAutoIdentFlagAnOpenOrderRunsTheAiIdentSessionToItsFinish() {
        val (home, call, flow) = startAutoIdent("pending")
        agreeAndStartSession()
        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "FINISH null"), identServer.socket().received) // FINISH names no state
    }

    /** A session the ident server fails: the SDK reports ERROR, and the auto-ident's failure screen hands it to the app. */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withTheAutoIdentFlagAFailedAiIdentSessionEndsInFailure() {
        val (home, call, flow) = startAutoIdent("pending")
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).steps.apply { clear(); add("PROCESS_FAILED") }
        val session = agreeAndStartSession()
        waitUntil { identServer.socket().received.isNotEmpty() }
        val sdkFailure = session.findViewById<View>(ValvidexViewIds.failureFinishButton)
        if (sdkFailure?.isShown == true) sdkFailure.performClick()
        finishAutoIdent(home, call, flow, FailureFragment::class.java)
        assertEquals(listOf("START START"), identServer.socket().received)
    }

    @Test
    fun withoutASignatureTheRouterOffersTheStartWhichOpensTheVideoIdentification() {
        val home = openHomeAt(AppRoute.ProfileDigitalSignatureRoute)
        // The router leaves for the start once the status has answered; under load that takes more than one settle().
        repeat(30) { if (shownFragments(home).none { it is DigitalSignatureDescriptionFragment }) settle() }
        val start = shownFragments(home).filterIsInstance<DigitalSignatureDescriptionFragment>().single()

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        start.requireView().findViewById<View>(DigitalSignatureDestinations.submitButton).performClick()
        settle()

        assertTrue(shownFragments(home).any { it is VideoIdentificationFragment })
        assertTrue("POST /api/employee/v1/videoIdentificationProcess" in backend.requests)
        val call = shadowOf(home).nextStartedActivityForResult
        assertEquals(FlowManagerActivity::class.java.name, call?.intent?.component?.className)
    }

    @Test
    fun theIdentificationSdksAreSetUpAtTheAppsStart() {
        AppConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AutoIdSdk::class.java.getDeclaredField("autoIdSdk").apply { isAccessible = true }.set(null, null)

        app.packageName // the Application starts

        assertNotNull(AppConfig.getInstance()?.requestQueue)
        assertNotNull(AutoIdSdk.getSdk()?.flowManager)
    }
}
