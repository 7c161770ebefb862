package pelmerel.android.data.source

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest

/** The user's status as Home reads it, through the status cache; each fetch registers the device once and updates it after. */
class UserStatusTest : AppStartedTest() {

    private fun statusFetches() = backend.requests.count { it == "GET /api/employee/v2/status" }

    private fun requests(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    @Test
    fun homeReadsTheCachedStatusAndRegistersTheDeviceOnce() {
        backend.requests.clear()
        openHome()
        assertEquals(1, requests("POST /notificator/devices").size)
        val device = requests("PUT /notificator/devices/")
        assertTrue(device.isNotEmpty() && device.distinct().size == 1)

        // Readers within the cache's window get the fetched status without another request; a forced read fetches anew.
        val fetches = statusFetches()
        val status = fromGraph<UserStatusDataSource>()
        assertEquals("Tina", status.getFirstName().blockingGet())
        assertEquals(true, status.isOnboarded().blockingGet())
        assertEquals(fetches, statusFetches())
        status.observeStatus().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(fetches + 1, statusFetches())
    }
}
