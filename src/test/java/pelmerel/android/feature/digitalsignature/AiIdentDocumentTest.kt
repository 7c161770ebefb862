package pelmerel.android.feature.digitalsignature

import android.graphics.ImageFormat
import android.os.Bundle
import android.media.Image
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.SuccessFragment
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.main.AdditionalDocumentFragment
import de.valvidex.core.ui.main.DocumentCaptureFragment
import de.valvidex.core.ui.main.IdSelectionFragment
import de.valvidex.core.ui.main.OcrResultFragment
import de.valvidex.render.ViewIds
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.RetrofitOnDevice

/**
 * The AI ident's document screens from the app's start: the OCR instructions, the user's pictures of the document's
 * front and back (manual capture), the server's OCR and its result screen, which the user confirms.
 */
class AiIdentDocumentTest : AutoIdentStartedTest() {

    private val documentSteps = listOf("SHOW_FRONT_OCR_INSTRUCTION", "FRONT_SEGMENTATION", "FRONT_DOCUMENT_IMAGE_CAPTURE", "FRONT_OCR",
        "SHOW_BACK_OCR_INSTRUCTION", "BACK_SEGMENTATION", "BACK_DOCUMENT_IMAGE_CAPTURE", "BACK_OCR", "OCR_CONFIRMATION",
        "PROCESSING_DATA", "FINISHED")

    /** The order's session runs the document steps with manual capture, for a document with the given fields. */
    private fun documentOrder(vararg fields: Pair<String, String>) =
        identServer.order(AutoIdSdk.getSdk().parameterManager.orderId).apply {
            steps.apply { clear(); addAll(documentSteps) }
            customizations["public.idnow.platform.enableManualCaptureApp"] = "true"
            documentData.putAll(fields)
        }

    private inline fun <reified T : Fragment> IDnowActivity.shown(crossinline which: (T) -> Boolean = { true }): T {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.isVisible && which(it) } }
        return supportFragmentManager.fragments.last { it is T && it.isVisible && which(it) } as T
    }

    /**
     * A picture as the camera's image capture hands it over: a small YUV_420_888 image (a grey card on black), its
     * chroma planes interleaved (pixel stride 2).
     */
    private fun picture(width: Int = 64, height: Int = 48): ImageProxy {
        fun plane(bytes: ByteArray, stride: Int) = object : Image.Plane() {
            private val buffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = width
            override fun getPixelStride() = stride
            override fun getBuffer(): ByteBuffer = buffer
        }
        val luma = ByteArray(width * height) { if (it % width in 16 until 48 && it / width in 12 until 36) 0x80.toByte() else 16 }
        val image = object : Image() {
            private val planes = arrayOf(plane(luma, 1), plane(ByteArray(width * height / 2 - 1) { -128 }, 2),
                plane(ByteArray(width * height / 2 - 1) { -128 }, 2))
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = width
            override fun getHeight() = height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = planes
            override fun close() {}
        }
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, method, _ ->
            if (method.name == "getRotationDegrees") 0 else null
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getImage" -> image
                "getImageInfo" -> info
                "getWidth" -> width
                "getHeight" -> height
                "getFormat" -> ImageFormat.YUV_420_888
                else -> null
            }
        } as ImageProxy
    }

    /**
     * One side of the document: the user reads its OCR instruction and starts, takes the picture (the camera's image
     * capture answers the capture button with it) and sends it from the preview.
     */
    private fun captureSide(session: IDnowActivity, instruction: SessionState) {
        session.shown<DocumentCaptureFragment> { it.sessionState == instruction && it.fragmentType == 10 }
            .requireView().findViewById<View>(ViewIds.actionButton).performClick()
        session.shown<AdditionalDocumentFragment> { it.fragmentType == 0 }
            .requireView().findViewById<View>(ViewIds.captureButton).performClick()
        session.captureManager.cameraController.frameHandler.ImageCaptureCallback().onCaptureSuccess(picture())
        session.shown<AdditionalDocumentFragment> { it.fragmentType == 1 }
            .requireView().findViewById<View>(ViewIds.continueButton).performClick()
    }

    private fun sentPictures() = identServer.socket().received.zip(identServer.socket().receivedData)
        .filter { (request, _) -> request.startsWith("SEGMENTATION") || request.startsWith("DOCUMENT_IMAGE_CAPTURE") || request.startsWith("OCR ") }
        .map { (request, data) -> request to ((data["image"] as? ByteArray)?.size ?: 0) }

    /**
     * The user captures the document's front and back; each picture goes to the server for segmentation, as the
     * document image and for OCR. The server's fields are shown on the OCR result screen, the user confirms them, and
     * the session finishes: the auto-ident's success reaches the app.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun aDocumentsFrontAndBackAreCapturedAndItsOcrResultConfirmedToTheFinish() {
        val (home, call, flow) = startAutoIdent("pending")
        documentOrder("idnow.platform.ocr.checkscreenLabel.firstname" to "Erika", "idnow.platform.ocr.checkscreenLabel.lastname" to "Mustermann")
        val session = agreeAndStartSession()

        captureSide(session, SessionState.SHOW_FRONT_OCR_INSTRUCTION)
        captureSide(session, SessionState.SHOW_BACK_OCR_INSTRUCTION)
        val result = session.shown<OcrResultFragment>()
        val shown = visibleTexts(result.requireView()).toMutableSet()
        scrollToEnd(session) // the user reads the list to its end
        shown += visibleTexts(result.requireView())
        assertTrue(shown.toString(), shown.map { it.trim() }
            .containsAll(listOf("Hello Erika", "First name", "Erika", "Last name", "Mustermann")))
        result.requireView().findViewById<View>(ViewIds.proceedButton).performClick()

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val received = identServer.socket().received
        assertEquals(listOf("START START", "SHOW_INSTRUCTION SHOW_FRONT_OCR_INSTRUCTION", "SEGMENTATION FRONT_SEGMENTATION",
            "DOCUMENT_IMAGE_CAPTURE FRONT_DOCUMENT_IMAGE_CAPTURE", "OCR FRONT_OCR", "SHOW_INSTRUCTION SHOW_BACK_OCR_INSTRUCTION",
            "SEGMENTATION BACK_SEGMENTATION", "DOCUMENT_IMAGE_CAPTURE BACK_DOCUMENT_IMAGE_CAPTURE", "OCR BACK_OCR",
            "OCR_CONFIRMATION OCR_CONFIRMATION"), received.dropLast(1))
        assertTrue(sentPictures().toString(), sentPictures().all { (_, size) -> size > 2 })
        assertEquals(mapOf("confirmed" to true), identServer.socket().receivedData[received.indexOf("OCR_CONFIRMATION OCR_CONFIRMATION")])
    }

    /**
     * The user refuses the OCR result (Retake): the session goes back to the capture of the document's front, which the
     * user takes again, and the ident does not finish.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun retakeOnTheOcrResultBringsBackTheCaptureAndDoesNotFinishTheIdent() {
        startAutoIdent("pending")
        val order = documentOrder("idnow.platform.ocr.checkscreenLabel.firstname" to "Erika", "idnow.platform.ocr.checkscreenLabel.lastname" to "Mustermann")
        val session = agreeAndStartSession()
        captureSide(session, SessionState.SHOW_FRONT_OCR_INSTRUCTION)
        captureSide(session, SessionState.SHOW_BACK_OCR_INSTRUCTION)

        session.shown<OcrResultFragment>().requireView().findViewById<View>(ViewIds.redoButton).performClick()
        captureSide(session, SessionState.SHOW_FRONT_OCR_INSTRUCTION)

        waitUntil { identServer.socket().received.count { it == "OCR FRONT_OCR" } == 2 }
        val received = identServer.socket().received
        assertEquals(mapOf("confirmed" to false), identServer.socket().receivedData[received.indexOf("OCR_CONFIRMATION OCR_CONFIRMATION")])
        assertEquals("SHOW_INSTRUCTION SHOW_FRONT_OCR_INSTRUCTION", received[received.indexOf("OCR_CONFIRMATION OCR_CONFIRMATION") + 1])
        assertTrue(received.toString(), received.none { it.startsWith("FINISH") })
        assertEquals("pending", order.status)
    }

    /**
     * A document the server's OCR reads no fields from: the SDK shows no OCR result screen and confirms the empty
     * result itself, and the session goes on to its finish.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun anOcrResultWithoutFieldsIsConfirmedWithoutItsScreen() {
        val (home, call, flow) = startAutoIdent("pending")
        documentOrder().steps.apply {
            clear()
            addAll(listOf("SHOW_FRONT_OCR_INSTRUCTION", "FRONT_SEGMENTATION", "FRONT_DOCUMENT_IMAGE_CAPTURE", "FRONT_OCR",
                "OCR_CONFIRMATION", "PROCESSING_DATA", "FINISHED"))
        }
        val session = agreeAndStartSession()
        val screens = mutableListOf<Class<*>>()
        session.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                screens += f.javaClass
            }
        }, false)

        captureSide(session, SessionState.SHOW_FRONT_OCR_INSTRUCTION)

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        assertTrue(screens.toString(), OcrResultFragment::class.java !in screens)
        val received = identServer.socket().received
        assertEquals(listOf("OCR FRONT_OCR", "OCR_CONFIRMATION OCR_CONFIRMATION"), received.subList(4, 6))
        assertEquals(mapOf("confirmed" to true), identServer.socket().receivedData[5])
    }

    /**
     * A front the server can't classify: the user chooses the document among the server's options (its country, then
     * its type), the choice is sent, and the session goes on with the document's image to its finish.
     */
    @Config(shadows = [PlayServicesDevice::class, RetrofitOnDevice::class])
    @Test
    fun theUserChoosesTheDocumentTheServerCannotClassify() {
        val (home, call, flow) = startAutoIdent("pending")
        documentOrder().apply {
            steps.apply {
                clear()
                addAll(listOf("SHOW_FRONT_OCR_INSTRUCTION", "FRONT_SEGMENTATION", "FRONT_CLASSIFICATION", "FRONT_MANUAL_CLASSIFICATION",
                    "FRONT_DOCUMENT_IMAGE_CAPTURE", "PROCESSING_DATA", "FINISHED"))
            }
            documentOptions["Germany"] = mapOf("country_code" to "DE", "document_types" to listOf("IDCARD"))
        }
        val session = agreeAndStartSession()
        captureSide(session, SessionState.SHOW_FRONT_OCR_INSTRUCTION)

        val choice = session.shown<IdSelectionFragment>()
        val countries = choice.pagerAdapter.documentListFragment.recyclerView
        waitUntil { countries.childCount > 0 }
        assertEquals(listOf("Germany"), visibleTexts(countries))
        countries.getChildAt(0).performClick()
        val types = choice.pagerAdapter.manualSearchFragment.groupListView
        waitUntil { types.childCount > 0 }
        assertTrue(visibleTexts(types).toString(), "ID card" in visibleTexts(types))
        types.performItemClick(types.getChildAt(0), 0, 0)

        finishAutoIdent(home, call, flow, SuccessFragment::class.java)
        val received = identServer.socket().received
        assertEquals(listOf("CLASSIFICATION FRONT_CLASSIFICATION", "MANUAL_CLASSIFICATION FRONT_MANUAL_CLASSIFICATION",
            "DOCUMENT_IMAGE_CAPTURE FRONT_DOCUMENT_IMAGE_CAPTURE"), received.subList(3, 6))
        assertEquals(listOf("DE", "IDCARD"), identServer.socket().receivedData[4].let { listOf(it["document_country_code"], it["document_type"]) })
    }
}
