/*
 * Calls IdentificationPresenter directly against a local ident server, with null views and a
 * callback that appends one short tag per event to seen. The order in seen is the order in which
 * callbacks arrived. waitFor(n) pumps the main looper until n tags are present or ten seconds
 * pass; on timeout it returns silently, and the following assertion or index read fails instead.
 * setUp registers hash-1 with TAN 48213 before every test.
 */
package de.dallavex.identityvideo.activity.identification

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dallavex.identityvideo.config.AppConfig
import de.dallavex.identityvideo.network.IdentificationData
import de.dallavex.standin.IdentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video identification's server steps: find the identification, check the TAN, signal ready. */
@RunWith(RobolectricTestRunner::class)
class IdentificationPresenterTest {

    private val server = IdentServer()
    private val seen = mutableListOf<String>()
    /**
     * The last identification and transaction id handed to the callback, kept so later steps can
     * read them.
     */
    private var data: IdentificationData? = null
    private var transactionId: String? = null

    private val callback = object : IdentificationPresenter.IdentificationPresenterCallback {
        override fun onSignalReady() { seen += "ready" }
        override fun onInformationRetrieved(id: IdentificationData) { data = id; seen += "data" }
        override fun onConnectionFailure(errorCode: Int) { seen += "failure $errorCode" }
        override fun onTanRequestSuccess(valid: Boolean, transactionId: String?) {
            // The qualified this is needed because the parameter has the same name as the field it
            // sets.
            this@IdentificationPresenterTest.transactionId = transactionId; seen += "tan $valid"
        }
        override fun onTanRequestFailed() { seen += "tan failed" }
        override fun onSendConfirmationFailed() { seen += "confirm failed" }
    }

    private lateinit var presenter: IdentificationPresenter

    @Before
    fun setUp() {
        server.start()
        AppConfig.initialize(ApplicationProvider.getApplicationContext())
        presenter = IdentificationPresenter(null, null, callback)
        server.addIdentification("hash-1", "Muster", "SHORT123", "48213")
    }

    @After
    fun tearDown() {
        // The presenter is destroyed before the server stops.
        presenter.destroy()
        server.stop()
    }

    private fun waitFor(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun identificationIsFoundThenTheRightTanIsAcceptedAndReadyIsSignalled() {
        presenter.retrieveInformation("hash-1")
        waitFor(1)
        assertEquals(listOf("data"), seen)
        // The progress channel is private-progress- followed by the hash.
        assertEquals("private-progress-hash-1", data!!.progressChannel)

        presenter.checkTan("hash-1", "48213")
        waitFor(2)
        assertEquals("tan true", seen[1])
        // An accepted TAN comes back with the server's transaction id, here tx- followed by the
        // hash.
        assertEquals("tx-hash-1", transactionId)

        // signalReady needs the session id from the retrieved data, so it can only follow
        // retrieveInformation.
        presenter.signalReady("hash-1", data!!.p2pSessionId)
        waitFor(3)
        assertEquals("ready", seen[2])
        assertTrue(server.identification("hash-1").ready)
    }

    @Test
    fun aWrongTanIsInvalidAndAnUnknownIdentificationFails() {
        presenter.checkTan("hash-1", "11111")
        waitFor(1)
        assertEquals(listOf("tan false"), seen)
        // A rejected TAN reports valid false with no transaction id.
        assertNull(transactionId)

        presenter.retrieveInformation("no-such-hash")
        waitFor(2)
        // 404 is reported as error code 0
        assertEquals("failure 0", seen[1])

        presenter.signalReady("no-such-hash", "session-x")
        waitFor(3)
        assertEquals("failure 0", seen[2])
        // The failed signal for the unknown hash leaves hash-1 not ready.
        assertFalse(server.identification("hash-1").ready)
    }
}
