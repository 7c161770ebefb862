/*
 * An ObjectMapper over the MessagePack factory plays the server side. It writes a response and an
 * error map to bytes that MessagePackHelper must read, and it reads back what pack produced.
 * isError tells an error payload apart from a normal response, so the caller knows whether to use
 * unpackResponse or unpackError.
 */
package de.valvidex.ai.websocket.messagepack

import com.fasterxml.jackson.databind.ObjectMapper
import de.valvidex.ai.websocket.OcrResponse
import de.valvidex.ai.websocket.OcrResult
import de.valvidex.ai.websocket.RequestFactory
import de.valvidex.ai.websocket.ResponseFactory
import de.valvidex.ai.websocket.SessionState
import de.valvidex.ai.websocket.core.Command
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.jackson.dataformat.MessagePackFactory
import org.robolectric.RobolectricTestRunner

/** The session protocol: server messages unpack into their command's response, errors are told apart. */
@RunWith(RobolectricTestRunner::class)
class MessagePackHelperTest {
    private val server = ObjectMapper(MessagePackFactory())

    @Test
    fun serverResponseUnpacksIntoTheClassOfItsCommand() {
        val sent = ResponseFactory.createOcrResponse(7, "token", SessionState.OCR_CONFIRMATION,
            listOf(OcrResult("MUSTERMANN", "last_name", false)), true, 1)
        val bytes = server.writeValueAsBytes(sent)

        // A normal response must not count as an error, or it would be routed to unpackError.
        assertFalse(MessagePackHelper.isError(bytes))
        // The cast succeeds only if unpackResponse chose OcrResponse from the command carried in
        // the bytes.
        val received = MessagePackHelper.unpackResponse(bytes) as OcrResponse
        assertEquals(Command.OCR, received.command)
        assertEquals(SessionState.OCR_CONFIRMATION, received.nextState)
        assertEquals(7, received.id)
        assertTrue(received.data.isOcrSuccess)
        assertEquals("MUSTERMANN", received.data.ocrResults[0].plainText)
    }

    @Test
    fun serverErrorEndsInProcessFailed() {
        // The error payload is a map with only an error entry and no command or id.
        val bytes = server.writeValueAsBytes(mapOf("error" to "session expired"))

        assertTrue(MessagePackHelper.isError(bytes))
        val error = MessagePackHelper.unpackError(bytes)
        assertEquals("session expired", error.error)
        // The payload names no state, yet unpackError sets PROCESS_FAILED as the next state.
        assertEquals(SessionState.PROCESS_FAILED, error.nextState)
    }

    @Test
    fun requestsArePackedWithCommandTokenAndData() {
        val bytes = MessagePackHelper.pack(RequestFactory.createAbortRequest(3, "token", "USER_CANCELLATION"))

        // readTree gives a generic tree, so the field names and values are checked as they travel
        // on the wire.
        val tree = server.readTree(bytes)
        assertEquals("ABORT", tree.get("command").asText())
        assertEquals("token", tree.get("token").asText())
        assertEquals("USER_CANCELLATION", tree.get("data").get("reason").asText())
    }
}
