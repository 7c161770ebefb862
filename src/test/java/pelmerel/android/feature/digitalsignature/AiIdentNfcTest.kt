package pelmerel.android.feature.digitalsignature

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.readid.core.ReadID
import com.readid.nfc.results.NFCResult
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.dallavex.standin.IdentServer
import de.valvidex.core.dto.CaptureSession
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.emirates.IDnowEmiratesCardInputActivity
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity
import de.valvidex.core.ui.emirates.NfcReadingFragment
import de.valvidex.core.ui.main.AbortPopupFragment
import de.valvidex.core.ui.main.AbortReasonFragment
import de.valvidex.core.ui.main.NfcReadFragment
import de.valvidex.core.ui.main.NfcSettingsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice
import de.valvidex.render.ViewIds as ValvidexViewIds

/**
 * The AI ident session's NFC screens, driven by the ident server's states: the chip read screen (NfcReadFragment) with
 * the chip reader (ReadID, a stand-in that reads no real chip) and the Emirates ID card reader (IDnowEmiratesNfcActivity).
 */
class AiIdentNfcTest : AutoIdentStartedTest() {

    private val nfc get() = shadowOf(NfcAdapter.getDefaultAdapter(app))

    @Before
    fun deviceWithNfc() {
        CaptureSession.instance = null // the SDK's session data live as long as the app's process
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    private fun nfcOrder(vararg steps: String): IdentServer.Order =
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).apply { this.steps.apply { clear(); addAll(steps) } }

    /** The read screen shows; the user starts the read, which opens the chip reader's screen in front of the session's. */
    private fun startReading(screen: ActivityController<IDnowActivity>, startButton: String, requestCode: Int = 101): Pair<Intent, Activity> {
        val session = screen.get()
        waitUntil { NfcReadFragment.findIn(session)?.let { it.isVisible && it.actionButton.isShown } == true }
        clickText(session, startButton)
        val read = shadowOf(session).nextStartedActivityForResult
        assertEquals(requestCode, read.requestCode)
        screen.pause()
        return read.intent to Robolectric.buildActivity(ReadID.ReaderActivity::class.java, read.intent).setup().get()
    }

    /**
     * The user holds the document to the phone; the reader's screen ends and the session's screen gets its result.
     * Returns the read's session, if any.
     */
    private fun holdDocument(screen: ActivityController<IDnowActivity>, read: Intent, reader: Activity): String? {
        nfc.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        val readSession = ReadID.getResult(NFCResult::class.java, shadowOf(reader).resultIntent)?.readIDSession?.sessionId
        returnFrom(screen, read, reader)
        return readSession
    }

    /** The reader's screen has ended: the session's screen gets its result and is back in front. */
    private fun returnFrom(screen: ActivityController<IDnowActivity>, read: Intent, reader: Activity) {
        assertTrue(reader.isFinishing)
        shadowOf(screen.get()).receiveResult(read, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        screen.resume()
    }

    /**
     * A session that reads the document's chip: the server hands the document's data and the reader's tokens, the device
     * answers that the chip can be read, the read screen shows, and on a device with NFC on the chip reader reads the
     * document held to the phone. The read's session goes to the server, which finishes the identification.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun onADeviceWithNfcOnTheChipIsReadAndItsSessionSentToTheServer() {
        val (home, call, flow) = startAutoIdent("pending")
        nfcOrder("START_NFC_COMPONENT", "DOCUMENT_SUPPORTS_NFC", "GENERATE_OAUTH_TOKEN", "NFC_DATA_VERIFICATION",
            "PROCESSING_DATA", "FINISHED").nfcDocument
            .putAll(mapOf("type" to "PASSPORT", "number" to "C01X00T47", "birthday" to "800812", "expiry" to "310101"))
        nfc.setEnabled(true)
        val screen = agreeAndStartSessionScreen()

        val (read, reader) = startReading(screen, "Start reading the chip")
        assertTrue(nfc.isInReaderMode)
        val readSession = holdDocument(screen, read, reader)

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val socket = identServer.socket()
        assertEquals(listOf("START START", "START_NFC_COMPONENT START_NFC_COMPONENT", "DOCUMENT_SUPPORTS_NFC DOCUMENT_SUPPORTS_NFC",
            "GENERATE_OAUTH_TOKEN GENERATE_OAUTH_TOKEN", "NFC_DATA_VERIFICATION NFC_DATA_VERIFICATION", "FINISH null"), socket.received)
        assertEquals(true, socket.receivedData[2]["show_intro"])
        assertEquals(readSession, socket.receivedData[4]["nfc_data"])
    }

    /**
     * The Emirates ID card read on a device with NFC off: the card reader's start asks to turn NFC on and opens the NFC
     * settings; back with NFC on, the reading screen waits for the card in reader mode. The card held to the phone can't
     * be read here: the card toolkit is prepared only for a document classified as an Emirates one in the document
     * capture, so the reader reports the missing library.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun withNfcOffTheEmiratesCardReaderOpensTheNfcSettingsAndWaitsForTheCardOnceNfcIsOn() {
        startAutoIdent("pending")
        nfcOrder("START_EMIRATES_NFC_COMPONENT", "EMIRATES_NFC_DATA_PROCESS", "PROCESSING_DATA", "FINISHED").nfcDocument
            .putAll(mapOf("number" to "784198012345678", "birthday" to "800812", "expiry" to "310101"))
        nfc.setEnabled(false)
        val session = agreeAndStartSession()
        waitUntil { NfcReadFragment.findIn(session)?.isVisible == true }
        assertTrue(visibleTexts(session).toString(), "Document chip reading" in visibleTexts(session))
        CaptureSession.getInstance().let { // the card's data from the server, with which the card reader opens the chip
            assertEquals(listOf("784198012345678", "800812", "310101"), listOf(it.errorMessage, it.successMessage, it.cancelMessage))
        }
        clickText(session, "Start")

        val reader = Robolectric.buildActivity(IDnowEmiratesNfcActivity::class.java, waitForStart(IDnowEmiratesNfcActivity::class.java)).setup()
        clickText(reader.get(), "Start reading")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownFragments(reader.get()).any { it is NfcSettingsFragment })
        assertTrue("Turn ON NFC" in visibleTexts(reader.get()))
        clickText(reader.get(), "Settings")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_NFC_SETTINGS })

        nfc.setEnabled(true)
        reader.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(shownFragments(reader.get()).any { it is NfcReadingFragment })
        assertTrue(nfc.isInReaderMode)
        nfc.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        settle()
        assertTrue(visibleTexts(reader.get()).toString(), "NFC library is missing" in visibleTexts(reader.get()))
        assertEquals(listOf("START START", "START_EMIRATES_NFC_COMPONENT START_EMIRATES_NFC_COMPONENT"), identServer.socket().received)
    }

    /** The Emirates card's data typed in by hand: a birth date picked after the screen was turned goes into its field. */
    @Test
    fun aBirthDatePickedAfterTheCardInputScreenWasTurnedGoesIntoItsField() {
        val input = Robolectric.buildActivity(IDnowEmiratesCardInputActivity::class.java).setup()
        input.get().birthDateInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        input.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (input.get().supportFragmentManager.findFragmentByTag("birthDatePicker") as DialogFragment).dialog as DatePickerDialog
        picker.updateDate(1980, 7, 12)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12/08/1980", input.get().birthDateInput.text.toString())
    }

    /**
     * A document whose number the server does not know gives the chip reader no access key: the read fails, the user
     * tries once more, and after the second failure the SDK gives up and sends the verification without chip data. The
     * read screen then goes on by itself to the server's next state.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun aChipTheReaderCannotOpenIsTriedTwiceThenTheVerificationIsSentWithoutItsData() {
        val (home, call, flow) = startAutoIdent("pending")
        nfcOrder("START_NFC_COMPONENT", "DOCUMENT_SUPPORTS_NFC", "GENERATE_OAUTH_TOKEN", "NFC_DATA_VERIFICATION",
            "PROCESSING_DATA", "FINISHED").nfcDocument["type"] = "ID_CARD"
        nfc.setEnabled(true)
        val screen = agreeAndStartSessionScreen()

        repeat(2) {
            val (read, reader) = startReading(screen, "Start reading the chip")
            holdDocument(screen, read, reader)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).resultCode)
        }

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val socket = identServer.socket()
        assertEquals("NFC_DATA_VERIFICATION NFC_DATA_VERIFICATION", socket.received[4])
        assertNull(socket.receivedData[4]["nfc_data"])
    }

    /**
     * An MRZ scan before the chip read: the scanner gets no camera frames here and fails. After its second failure the SDK
     * gives the scan up and the server goes on to the chip read, whose access key is made from the document data the
     * server sent; the read's session reaches the server.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun anMrzScanGivenUpAfterTwoFailuresLeadsToTheChipReadWithTheServersDocumentData() {
        val (home, call, flow) = startAutoIdent("pending")
        nfcOrder("START_NFC_COMPONENT", "GENERATE_OAUTH_TOKEN", "NFC_MRZ_SCANNING", "NFC_DATA_VERIFICATION", "PROCESSING_DATA",
            "FINISHED").nfcDocument.putAll(mapOf("type" to "ID_CARD", "number" to "L01X00T47", "birthday" to "800812", "expiry" to "310101"))
        nfc.setEnabled(true)
        val screen = agreeAndStartSessionScreen()

        repeat(2) {
            val (scan, scanner) = startReading(screen, "Start reading the chip", 100)
            returnFrom(screen, scan, scanner)
        }
        val (read, reader) = startReading(screen, "Start reading the chip")
        val readSession = holdDocument(screen, read, reader)

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val socket = identServer.socket()
        assertEquals(listOf("START START", "START_NFC_COMPONENT START_NFC_COMPONENT", "GENERATE_OAUTH_TOKEN GENERATE_OAUTH_TOKEN",
            "NFC_MRZ_SCANNING NFC_MRZ_SCANNING", "NFC_DATA_VERIFICATION NFC_DATA_VERIFICATION", "FINISH null"), socket.received)
        assertEquals(readSession, socket.receivedData[4]["nfc_data"])
    }

    /** The session's screen closed while the read's success shows: the step on, 3 s later, finds no screen and is skipped. */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theSessionScreenClosedDuringTheReadsSuccessSkipsTheStepOn() {
        startAutoIdent("pending")
        nfcOrder("START_NFC_COMPONENT", "DOCUMENT_SUPPORTS_NFC", "GENERATE_OAUTH_TOKEN", "NFC_DATA_VERIFICATION", "PROCESSING_DATA",
            "FINISHED").nfcDocument.putAll(mapOf("type" to "PASSPORT", "number" to "C01X00T47", "birthday" to "800812", "expiry" to "310101"))
        nfc.setEnabled(true)
        val screen = agreeAndStartSessionScreen()
        val (read, reader) = startReading(screen, "Start reading the chip")
        holdDocument(screen, read, reader)
        waitUntil { NfcReadFragment.findIn(screen.get())?.stage == 2 }
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(NfcReadFragment.findIn(screen.get())?.view)
    }

    /** The user starts the Emirates card reader from the read screen and taps its close; the server shows abort reasons or not. */
    private fun closeTheEmiratesReader(reasonsVisible: Boolean): ActivityController<IDnowEmiratesNfcActivity> {
        startAutoIdent("pending")
        nfcOrder("START_EMIRATES_NFC_COMPONENT", "EMIRATES_NFC_DATA_PROCESS", "PROCESSING_DATA", "FINISHED").apply {
            customizations["public.idnow.platform.userAbort.reasons.visible"] = reasonsVisible.toString()
        }.nfcDocument.putAll(mapOf("number" to "784198012345678", "birthday" to "800812", "expiry" to "310101"))
        val session = agreeAndStartSession()
        waitUntil { NfcReadFragment.findIn(session)?.isVisible == true }
        clickText(session, "Start")
        val reader = Robolectric.buildActivity(IDnowEmiratesNfcActivity::class.java, waitForStart(IDnowEmiratesNfcActivity::class.java)).setup()
        reader.get().closeButtonAnimation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return reader
    }

    /** The Emirates card reader's cancel popup (no abort reasons asked), turned with the phone, still closes on its "no". */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theEmiratesReadersCancelPopupStillAnswersAfterATurn() {
        val reader = closeTheEmiratesReader(reasonsVisible = false)
        assertTrue(shownFragments(reader.get()).any { it is AbortPopupFragment })
        reader.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        reader.get().findViewById<android.view.View>(ValvidexViewIds.abort_dialog_dismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownFragments(reader.get()).none { it is AbortPopupFragment })
    }

    /** With abort reasons shown (the default), the Emirates card reader's close asks for the reason over the screen. */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theEmiratesReadersCloseAsksForTheReason() {
        val reader = closeTheEmiratesReader(reasonsVisible = true)
        assertTrue(AbortReasonFragment.findIn(reader.get())?.isVisible == true)
    }
}
