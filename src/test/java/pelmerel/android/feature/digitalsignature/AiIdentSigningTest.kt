package pelmerel.android.feature.digitalsignature

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.dallavex.auto.ui.failures.FailureFragment
import de.dallavex.standin.IdentServer
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.component.IDnowLottieCheckBox
import de.valvidex.core.ui.main.AbortReasonFragment
import de.valvidex.core.ui.main.ConfirmNumberFragment
import de.valvidex.core.ui.main.DocumentViewerFragment
import de.valvidex.core.ui.main.IssuingCountryAdapter
import de.valvidex.core.ui.main.OtpFragment
import de.valvidex.core.ui.main.SigningDataFragment
import de.valvidex.core.ui.main.UrlClickableSpan
import de.valvidex.core.ui.main.UserFeedbackFragment
import de.valvidex.core.ui.main.VerificationCodeFragment
import de.valvidex.core.ui.qes.IDnowQesNameConfirmingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice
import de.valvidex.render.ViewIds as ValvidexViewIds

/**
 * The AI ident's e-signing with a code sent by SMS, its one-time-password step, and the user's cancel with a reason, from
 * the digital signature's start against the ident server's stand-in.
 */
class AiIdentSigningTest : AutoIdentStartedTest() {

    private fun order(): IdentServer.Order = identServer.order(AutoIdSdk.getSdk().parameterManager.orderId)

    private fun IdentServer.Order.runs(vararg states: String) = steps.apply { clear(); addAll(states) }

    private inline fun <reified T : Fragment> IDnowActivity.shown(): T {
        waitUntil { (supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as? T)?.isVisible == true }
        return supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T
    }

    /** The device reports its network to the callbacks the screens registered, which enable their buttons. */
    private fun networkAvailable() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).networkCallbacks.toList().forEach { it.onAvailable(manager.activeNetwork) }
        settle()
    }

    private fun IDnowLottieCheckBox.tick() {
        performClick()
        onAnimationEnd(ValueAnimator()) // its check is reported when its animation ends
    }

    /**
     * A contract to sign: the user confirms the name, agrees, confirms the mobile number the ident holds, ticks the
     * approval phrases of the contract the server sends and goes on; the server sends a code by SMS, which the user types
     * and signs with. The server takes it, the signing is submitted and the session finishes: the app gets the success.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun aContractIsSignedWithTheCodeSentBySmsAndTheIdentFinishes() {
        val (home, call, flow) = startAutoIdent("pending")
        order().apply { signingMode = "CONTRACT"; mobileNumber = "+4915112345678"; contract = "%PDF-1.4 the contract"; holderName = "Erika Mustermann" }
        order().runs("ESIGNING_INPUT_MOBILE_NUMBER", "ESIGNING_GET_APPROVAL_PHRASES", "ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS",
            "ESIGNING_ENTER_OTP", "ESIGNING_SIGNING_SUBMITTED", "PROCESSING_DATA", "FINISHED")
        val names = Robolectric.buildActivity(IDnowQesNameConfirmingActivity::class.java,
            waitForStart(IDnowQesNameConfirmingActivity::class.java)).setup().get()
        assertEquals("Erika Mustermann", names.findViewById<TextView>(ValvidexViewIds.nameValue).text.toString())
        networkAvailable()
        names.confirmButton.performClick()
        val session = agreeAndStartSession()

        val number = session.shown<ConfirmNumberFragment>()
        assertEquals("+49", number.prefixField.text.toString())
        assertEquals("15112345678", number.numberField.text.toString())
        number.confirmButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val phrases = session.shown<SigningDataFragment>()
        waitUntil { phrases.phraseList.childCount == 2 }
        assertEquals("Erika Mustermann, You are signing 1 document.", phrases.messageText.text.toString())
        assertTrue(visibleTexts(phrases.requireView()).toString(),
            "I accept the terms and the privacy policy and sign the contract." in visibleTexts(phrases.requireView()))
        val phrase = phrases.phraseList.getChildAt(0).findViewById<TextView>(ValvidexViewIds.approvalPhraseText)
        val text = phrase.text as Spanned
        text.getSpans(0, text.length, UrlClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "contract" }.onClick(phrase)
        val viewer = session.shown<DocumentViewerFragment>()
        assertEquals("%PDF-1.4 the contract", File(viewer.uri).readText()) // the document the server sent, saved
        assertEquals("file:///android_asset/pdfviewer.html?${viewer.uri}", shadowOf(viewer.webView).lastLoadedUrl)
        app.assets.open("pdfviewer.html").close()
        viewer.requireView().findViewById<View>(ValvidexViewIds.closeButton).performClick()
        waitUntil { !viewer.isAdded }

        networkAvailable()
        (0 until 2).forEach { phrases.phraseList.getChildAt(it).findViewById<IDnowLottieCheckBox>(ValvidexViewIds.approvalCheckbox).tick() }
        assertTrue(phrases.continueButton.isClickable)
        phrases.continueButton.performClick()

        val code = session.shown<VerificationCodeFragment>()
        assertTrue(code.messageView.text.toString(), code.messageView.text.endsWith("+49 15112345678"))
        code.codeInput.setText(order().otp) // the SMS the server sent
        assertTrue(code.signButton.isClickable)
        code.signButton.performClick()

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "ESIGNING_INPUT_MOBILE_NUMBER ESIGNING_INPUT_MOBILE_NUMBER",
            "ESIGNING_GET_APPROVAL_PHRASES ESIGNING_GET_APPROVAL_PHRASES",
            "ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS",
            "ESIGNING_ENTER_OTP ESIGNING_ENTER_OTP", "ESIGNING_SIGNING_SUBMITTED ESIGNING_SIGNING_SUBMITTED", "FINISH null"),
            identServer.socket().received)
        val sent = identServer.socket().receivedData
        assertEquals("+4915112345678", sent[1]["mobile_number"])
        assertEquals(true, sent[3]["consent"])
        assertEquals(order().otp, sent[4]["otp"])
    }

    /**
     * The one-time-password step: the server sends a code to the user's number on entering it. A mistyped code is
     * refused (the screen says so and stays); the right one is taken, and the session goes on to its finish.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun aWrongOneTimePasswordIsRefusedAndTheRightOneTaken() {
        val (home, call, flow) = startAutoIdent("pending")
        order().mobileNumber = "+4915112345678"
        order().runs("ENTER_OTP", "PROCESSING_DATA", "FINISHED")
        val session = agreeAndStartSession()

        val otp = session.shown<OtpFragment>()
        assertTrue(otp.subtitleView.text.toString(), otp.subtitleView.text.contains("+4915112345678"))
        val right = order().otp
        otp.codeInput.setText(if (right == "123456") "654321" else "123456")
        otp.submitButton.performClick()
        waitUntil { otp.errorBanner.popup?.isShowing == true }
        assertEquals("Verification code does not match.",
            otp.errorBanner.popup!!.contentView.findViewById<TextView>(ValvidexViewIds.errorMessage).text.toString())
        assertTrue(otp.isVisible)

        otp.codeInput.setText(right)
        otp.submitButton.performClick()
        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "ENTER_OTP ENTER_OTP", "ENTER_OTP ENTER_OTP", "FINISH null"), identServer.socket().received)
        assertEquals(listOf("OTP_CONFIRM", "OTP_CONFIRM"), identServer.socket().receivedData.subList(1, 3).map { it["operation"] })
        assertEquals(right, identServer.socket().receivedData[2]["otp_code"])
    }

    /** Touches the round button of the reason that says the text at its drawn centre, as a finger does. */
    private fun touchRoundButton(session: IDnowActivity, sheet: View, text: String) {
        val row = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(ValvidexViewIds.reasonList).children
            .single { it.findViewById<TextView>(ValvidexViewIds.cancelReasonText).text.toString() == text }
        val button = row.findViewById<View>(ValvidexViewIds.cancelReasonRadio)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            session.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        settle()
    }

    /**
     * The user closes the number screen: the SDK asks why, offering the e-signing's reasons and the general ones the
     * server set; the reason picked is sent to the server with the abort, and the app gets the failure.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theReasonTheUserPicksWhenCancellingReachesTheServer() {
        val (home, call, flow) = startAutoIdent("pending")
        order().runs("ESIGNING_INPUT_MOBILE_NUMBER", "ESIGNING_GET_APPROVAL_PHRASES", "FINISHED")
        val session = agreeAndStartSession()

        session.shown<ConfirmNumberFragment>().requireView().findViewById<View>(ValvidexViewIds.closeButton).performClick()
        val reasons = session.shown<AbortReasonFragment>()
        assertTrue(visibleTexts(reasons.requireView()).toString(),
            visibleTexts(reasons.requireView()).containsAll(listOf("I do not want to sign", "I will continue later")))
        assertTrue(!reasons.finishButton.isClickable)
        touchRoundButton(session, reasons.requireView(), "I do not want to sign")
        assertTrue(reasons.finishButton.isClickable)
        clickText(reasons.requireView(), "Cancel identification")

        waitUntil { identServer.socket().received.any { it.startsWith("ABORT") } }
        assertEquals("USER_CANCELLATION_ESIGNING_REJECTED", identServer.socket().receivedData.last()["reason"])
        finishAutoIdent(home, call, flow, FailureFragment::class.java)
    }

    /**
     * The number the user confirms signs for another person: the server refuses it with its feedback, which the SDK
     * shows; the user goes back to the number, enters their own, which the server takes, and the signing goes on.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theServersFeedbackOnANumberInUseIsShownAndTheUsersOwnNumberSent() {
        startAutoIdent("pending")
        identServer.addOrder("another-order", "success").mobileNumber = "+4915112345678"
        order().mobileNumber = "+4915112345678"
        order().runs("ESIGNING_INPUT_MOBILE_NUMBER", "ESIGNING_GET_APPROVAL_PHRASES")
        val session = agreeAndStartSession()

        session.shown<ConfirmNumberFragment>().confirmButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val feedback = session.shown<UserFeedbackFragment>()
        assertEquals("Number already in use", feedback.titleView.text.toString())
        assertEquals("This mobile number signs for another person. Please enter your own number.", feedback.descriptionView.text.toString())
        clickText(feedback.requireView(), "My phone number is not correct")

        settle()
        val number = session.shown<ConfirmNumberFragment>()
        number.numberField.setText("15187654321")
        number.confirmButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { identServer.socket().received.any { it.startsWith("ESIGNING_GET_APPROVAL_PHRASES") } }
        assertEquals(listOf("+4915112345678", "+4915187654321"),
            identServer.socket().receivedData.subList(1, 3).map { it["mobile_number"] })
        assertEquals("+4915187654321", order().mobileNumber)
    }

    /**
     * The number screen: without a country the SDK asks for one and sends nothing; with the country picked, a number the
     * server can't send to is refused, the SDK says so and the screen stays.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theNumberScreenAsksForTheCountryAndANumberTheServerCannotSendToIsRefused() {
        startAutoIdent("pending")
        order().runs("ESIGNING_INPUT_MOBILE_NUMBER", "ESIGNING_GET_APPROVAL_PHRASES")
        val session = agreeAndStartSession()

        val number = session.shown<ConfirmNumberFragment>()
        number.numberField.setText("123")
        number.confirmButton.performClick()
        assertEquals("Please pick your country first!", latestDialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("START START"), identServer.socket().received)

        number.countrySpinner.setSelection(IssuingCountryAdapter.sortedItems.indexOfFirst { it.iso == "DE" } + 1)
        settle()
        assertEquals("+49", number.prefixField.text.toString())
        number.confirmButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { latestDialogMessage() == "Phone number not valid!" }
        assertEquals(listOf("START START", "ESIGNING_INPUT_MOBILE_NUMBER ESIGNING_INPUT_MOBILE_NUMBER"), identServer.socket().received)
        assertEquals(mapOf("country_code" to "DE", "mobile_number" to "+49123"), identServer.socket().receivedData[1])
        assertTrue(number.isVisible)
    }

    private fun latestDialogMessage() =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A session whose contract the server doesn't hold: its phrases come empty, and the SDK aborts with that reason. */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withoutAContractToSignTheSessionIsAbortedWithItsReason() {
        val (home, call, flow) = startAutoIdent("pending")
        order().runs("ESIGNING_GET_APPROVAL_PHRASES", "ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS", "FINISHED")
        agreeAndStartSession()

        waitUntil { identServer.socket().received.any { it.startsWith("ABORT") } }
        assertEquals("APP_CANCELLATION_APPROVAL_PHRASE_NO_CONTRACT", identServer.socket().receivedData.last()["reason"])
        finishAutoIdent(home, call, flow, FailureFragment::class.java)
    }

    /**
     * The signing code's screen: resend waits out its cooldown, then has the server send a new code; a wrong code is
     * refused and the screen stays; the new code signs.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theSigningCodeIsResentAfterItsCooldownAndAWrongOneRefused() {
        val (home, call, flow) = startAutoIdent("pending")
        order().runs("ESIGNING_ENTER_OTP", "ESIGNING_SIGNING_SUBMITTED", "PROCESSING_DATA", "FINISHED")
        val session = agreeAndStartSession()

        val code = session.shown<VerificationCodeFragment>()
        code.resendButton.performClick()
        settle()
        assertEquals(listOf("START START"), identServer.socket().received)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        code.resendButton.performClick()
        waitUntil { order().otp != null }

        code.codeInput.setText(if (order().otp == "123456") "654321" else "123456")
        code.signButton.performClick()
        waitUntil { identServer.socket().received.size == 3 }
        settle()
        assertTrue(code.isVisible)
        code.codeInput.setText(order().otp)
        code.signButton.performClick()

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START") + List(3) { "ESIGNING_ENTER_OTP ESIGNING_ENTER_OTP" } +
            listOf("ESIGNING_SIGNING_SUBMITTED ESIGNING_SIGNING_SUBMITTED", "FINISH null"), identServer.socket().received)
        assertEquals("RESEND", identServer.socket().receivedData[1]["otp"])
        assertEquals(order().otp, identServer.socket().receivedData[3]["otp"])
    }
}
