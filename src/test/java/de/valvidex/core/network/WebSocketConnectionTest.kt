/*
 * Runs WebSocketConnection against an OkHttp MockWebServer whose upgraded socket answers each
 * MessagePack request with a start response. Once connected, the client's listener calls
 * startSession. The server decodes that request into requests and replies, and the client unpacks
 * the reply into responses. Both queues are read with ten-second timeouts, because the socket
 * works on other threads. baseUrl is set before create, and create's session id becomes both the
 * path and the token.
 */
package de.valvidex.core.network

import com.fasterxml.jackson.databind.ObjectMapper
import de.valvidex.ai.websocket.ResponseFactory
import de.valvidex.ai.websocket.SessionState
import de.valvidex.ai.websocket.core.WebSocketResponse
import de.valvidex.ai.websocket.messagepack.MessagePackHelper
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.jackson.dataformat.MessagePackFactory
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The session socket: it opens the session on connect and hands the server's answer to its listener. */
@RunWith(RobolectricTestRunner::class)
class WebSocketConnectionTest {
    private val server = MockWebServer()
    private val mapper = ObjectMapper(MessagePackFactory())

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun connectStartsTheSessionAndDeliversTheNextState() {
        val requests = LinkedBlockingQueue<Map<*, *>>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                val request = mapper.readValue(bytes.toByteArray(), Map::class.java)
                requests.add(request)
                // The answer reuses the request's id and token, so it matches the request it
                // answers.
                val answer = ResponseFactory.createStartResponse(request["id"] as Int, request["token"] as String,
                    SessionState.FRONT_CLASSIFICATION)
                webSocket.send(mapper.writeValueAsBytes(answer).toByteString())
            }

            // Answering the client's close from onClosing completes the close handshake started by
            // connection.close.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start()
        // MockWebServer hands out an http URL; replacing the scheme turns it into the ws form the
        // connection dials.
        WebSocketConnection.baseUrl = server.url("/ws/").toString().replace("http", "ws")

        val responses = LinkedBlockingQueue<WebSocketResponse<*>>()
        val connection = WebSocketConnection.create("session-1")
        connection.setListener(object : WebSocketConnection.Listener {
            override fun onConnected() = connection.startSession()
            override fun onMessage(message: ByteArray) {
                responses.add(MessagePackHelper.unpackResponse(message))
            }
        })
        connection.connect()

        // poll returns null after its timeout, and !! turns that into a test failure.
        val start = requests.poll(10, TimeUnit.SECONDS)!!
        assertEquals("START", start["command"])
        assertEquals("session-1", start["token"])
        assertEquals("ANDROID", (start["data"] as Map<*, *>)["platform"])
        // The upgrade request's path is the base path followed by the session id.
        assertEquals("/ws/session-1", server.takeRequest().path)
        val response = responses.poll(10, TimeUnit.SECONDS)!!
        assertEquals(SessionState.FRONT_CLASSIFICATION, response.nextState)
        connection.close()
    }
}
