package de.dallavex.networktest

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video network test: publish, receive the own stream back, grade what arrived. */
@RunWith(RobolectricTestRunner::class)
class NetworkTestControllerTest {

    private fun run(sessionId: String, token: String): List<Int> {
        val results = mutableListOf<Int>()
        NetworkTestController(ApplicationProvider.getApplicationContext())
            .start("api-key", sessionId, token) { results += it }
        val end = System.currentTimeMillis() + 15_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return results
    }

    @Test
    fun aCallThatCarriesNoVideoIsGradedAcceptable() {
        // No bytes come back over about five seconds: below 5000 bps counts as acceptable.
        assertEquals(listOf(NetworkTestController.RESULT_ACCEPTABLE), run("network-test-session", "token"))
    }

    @Test
    fun aSessionThatCannotConnectIsAnError() {
        assertEquals(listOf(NetworkTestController.RESULT_ERROR), run("network-test-session", ""))
    }
}
