package de.dallavex.auto.ui.navigator

import android.os.Looper
import de.dallavex.auto.modules.data.preference.CorePreferences
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.auto.ui.failures.FailureFragment
import de.dallavex.auto.ui.FragmentHolderActivity
import de.dallavex.standin.IdentServer
import de.valvidex.core.network.ApiClientProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The auto-ident navigator hands an order's ident token to the AI ident SDK, which starts it at the ident service. */
@RunWith(RobolectricTestRunner::class)
class AutoIdentStartTest {
    private val server = IdentServer()

    @Before
    fun setUp() {
        server.start()
        ApiClientProvider.baseUrl = System.getProperty("valvidex.api.url")
        AutoIdSdk.initSdk(RuntimeEnvironment.getApplication())
        // The order screen before the ident opens the SDK's preferences.
        CorePreferences.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aFinishedOrderCannotBeIdentifiedAgainAndTheFailureScreenShows() {
        server.addOrder("ORD-DONE", "fail")
        val activity = Robolectric.buildActivity(FragmentHolderActivity::class.java).setup().get()

        activity.navigator.openIdNowAutoIdent("ORD-DONE")
        val failureShown = { activity.supportFragmentManager.fragments.any { it is FailureFragment } }
        val deadline = System.currentTimeMillis() + 10_000
        while (!failureShown() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The service refuses the start (412): the SDK answers ERROR and the navigator opens the
        // failure screen, where the user waits for the result.
        assertTrue(server.requests.contains("POST /api/v1/identifications/start"))
        assertTrue(server.autoIdentSessions.isEmpty())
        assertTrue(failureShown())
    }
}
