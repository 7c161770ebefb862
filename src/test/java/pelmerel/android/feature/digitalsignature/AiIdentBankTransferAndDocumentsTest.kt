package pelmerel.android.feature.digitalsignature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.fintecsystems.xs2awizard.wrappers.XS2AWizardFragment
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.dallavex.standin.IdentServer
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.main.AdditionalDocumentFragment
import de.valvidex.core.ui.main.BankTransferFragment
import de.valvidex.core.ui.main.BankTransferLandingFragment
import de.valvidex.core.ui.main.UserInputFragment
import de.valvidex.render.ViewIds
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice

/** The AI ident session's bank transfer, additional document and user input screens, driven by the ident server's states. */
class AiIdentBankTransferAndDocumentsTest : AutoIdentStartedTest() {

    private fun order(vararg steps: String): IdentServer.Order =
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).apply { this.steps.apply { clear(); addAll(steps) } }

    private inline fun <reified T : Fragment> shown(session: IDnowActivity): T {
        waitUntil { session.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return session.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun field(form: UserInputFragment, position: Int): EditText =
        form.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(ViewIds.fieldInput)

    /**
     * The server asks for a bank transfer: its landing screen's button asks the server for the transfer wizard's session,
     * the wizard opens with it, and its "done" sends the transfer's end, with recording on
     * again; the session then finishes and the app gets the success.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun aBankTransferRunsThroughTheWizardToTheFinish() {
        val (home, call, flow) = startAutoIdent("pending")
        val order = order("BANKTRANSFER_START", "BANKTRANSFER_END", "PROCESSING_DATA", "FINISHED")
        order.customizations["public.idnow.platform.mirrorFlag"] = "false" // no finish screen: the redirect link opens
        order.customizations["public.idnow.platform.redirectLink"] = "https://example.com/done/\${transactionNumber}"
        val session = agreeAndStartSession()

        shown<BankTransferLandingFragment>(session)
        clickText(session, "Start Bank Transfer")
        val transfer = shown<BankTransferFragment>(session)
        val wizard = transfer.childFragmentManager.findFragmentByTag("banktransfer_fragment") as XS2AWizardFragment
        assertEquals("xs2a-${order.token}", wizard.sessionKey)
        clickText(session, "Transfer done")

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "BANKTRANSFER_START BANKTRANSFER_START", "BANKTRANSFER_END BANKTRANSFER_END", "FINISH null"),
            identServer.socket().received)
        assertEquals(true, identServer.socket().receivedData[2]["recording_enabled"])
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(opened.map { it.dataString }.toString(),
            opened.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://example.com/done/${order.orderId}" })
    }

    /**
     * The server's document component asks for two fields: the user input screen lists them, the user types them (the
     * values trimmed) and continues; the values reach the server, and the session finishes.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theFieldsTheServerAsksForAreTypedAndSent() {
        val (home, call, flow) = startAutoIdent("pending")
        order("START_DOCUMENT_COMPONENT", "SUBMIT_DOCUMENT_DATA_INPUT", "PROCESSING_DATA", "FINISHED").userInputFields.addAll(listOf(
            mapOf("field_type" to "street", "field_label" to "street.label"), mapOf("field_type" to "city", "field_label" to "city.label")))
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).texts.putAll(mapOf("street.label" to "Street", "city.label" to "City"))
        val session = agreeAndStartSession()

        val form = shown<UserInputFragment>(session)
        settle()
        assertTrue(visibleTexts(session).containsAll(listOf("Street", "City")))
        field(form, 0).setText("Hauptstr. 1")
        field(form, 1).setText(" Berlin ")
        form.continueButton.performClick()

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "START_DOCUMENT_COMPONENT START_DOCUMENT_COMPONENT",
            "SUBMIT_DOCUMENT_DATA_INPUT SUBMIT_DOCUMENT_DATA_INPUT", "FINISH null"), identServer.socket().received)
        assertEquals(listOf(mapOf("field_type" to "street", "value" to "Hauptstr. 1"), mapOf("field_type" to "city", "value" to "Berlin")),
            identServer.socket().receivedData[2]["user_input"])
    }

    /** The user picks a file for the additional document, which is sent; the picker answers the SDK's request with its Uri. */
    private fun pickFile(session: IDnowActivity, file: File) {
        clickText(session, "Upload file")
        val picker = shadowOf(session).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(session).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The server asks for an additional document: its instruction screen offers an upload; the user picks a picture,
     * which is sent as the document's image and confirmed; the screen shows its check, and the component and the session
     * finish.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun anAdditionalDocumentIsPickedAndSent() {
        val (home, call, flow) = startAutoIdent("pending")
        order("START_DOCUMENT_COMPONENT", "SHOW_DOCUMENT_INSTRUCTION", "ADDITIONAL_DOCUMENT_IMAGE_CAPTURE", "DOCUMENT_IMAGE_CONFIRMATION",
            "FINISH_DOCUMENT_COMPONENT", "PROCESSING_DATA", "FINISHED")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val session = agreeAndStartSession()

        shown<AdditionalDocumentFragment>(session)
        val picture = File.createTempFile("bill", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickFile(session, picture)

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertEquals(listOf("START START", "START_DOCUMENT_COMPONENT START_DOCUMENT_COMPONENT",
            "SHOW_DOCUMENT_INSTRUCTION null", "ADDITIONAL_DOCUMENT_IMAGE_CAPTURE ADDITIONAL_DOCUMENT_IMAGE_CAPTURE",
            "DOCUMENT_IMAGE_CONFIRMATION DOCUMENT_IMAGE_CONFIRMATION", "FINISH_DOCUMENT_COMPONENT FINISH_DOCUMENT_COMPONENT", "FINISH null"),
            identServer.socket().received)
        val image = identServer.socket().receivedData[3]["image"] as ByteArray
        assertTrue(image.size > 2)
        assertEquals(true, identServer.socket().receivedData[4]["confirmed"])
    }

    /**
     * The form's continue waits until every asked field has a value; a field with options is a choice, picked from its
     * list, which sends the option's value rather than its label.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theFormWaitsForEveryFieldAndAChoiceSendsItsValue() {
        startAutoIdent("pending")
        order("START_DOCUMENT_COMPONENT", "SUBMIT_DOCUMENT_DATA_INPUT", "PROCESSING_DATA", "FINISHED").userInputFields.addAll(listOf(
            mapOf("field_type" to "name", "field_label" to "name.label"),
            mapOf("field_type" to "country", "field_label" to "country.label",
                "options" to listOf(mapOf("label" to "country.DE", "value" to "DE"), mapOf("label" to "country.AT", "value" to "AT")))))
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).texts.putAll(
            mapOf("name.label" to "Name", "country.label" to "Country", "country.DE" to "Germany", "country.AT" to "Austria"))
        val session = agreeAndStartSession()

        val form = shown<UserInputFragment>(session)
        field(form, 0).setText("Anna")
        assertFalse(form.continueButton.isClickable)
        form.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        clickText(session, "Austria")
        waitUntil { form.continueButton.isClickable }
        form.continueButton.performClick()

        waitUntil { identServer.socket().received.size > 2 }
        assertEquals(listOf(mapOf("field_type" to "name", "value" to "Anna"), mapOf("field_type" to "country", "value" to "AT")),
            identServer.socket().receivedData[2]["user_input"])
    }
}
