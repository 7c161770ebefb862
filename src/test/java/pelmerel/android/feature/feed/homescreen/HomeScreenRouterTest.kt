package pelmerel.android.feature.feed.homescreen

import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.RxSharedPreferences
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.stub.backend.BackendServer

/** The home tab's router: a talent still onboarding gets the onboarding feed, one below the minimum attendance the blocked feed. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenRouterTest {

    private val backend = TodoBackend()

    private fun homeScreen(variant: ExperimentVariant = ExperimentVariant.CONTROL): HomeScreenState {
        // The locale configurator reads the userLocale entry from its own "home-test" preferences
        // file.
        val locale = LocaleConfigurator(
            backend.context, RxSharedPreferences.create(backend.context.getSharedPreferences("home-test", 0)).getString("userLocale")
        )
        val experiments = object : AbSmartlyExperiments {
            override fun getVariant(abSmartlyTreatment: ExperimentName) = variant
        }
        // Waits until the status request succeeds, so the fields copied below come from the loaded
        // status rather than the initial state.
        val state = HomeScreenViewModel(backend.status, backend.tracker, locale, experiments, Dispatchers.IO)
            .awaitState { it.statusRequest is Success }
        return HomeScreenState(state.onboarded, state.isTalentSuspended, state.minimumRequiredRate, state.isAttendanceRateV3Enabled)
    }

    /**
     * suspensionScreen defaults to false, so outcomes in the CONTROL variant can be written with
     * three values.
     */
    private data class HomeScreenState(val onboarded: Boolean, val suspended: Boolean, val minimumRate: Int?, val suspensionScreen: Boolean = false)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theTalentsStatusPicksTheHomeTab() {
        /**
         * The account is registered before backend.start().
         */
        backend.server.addAccount(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD, "Tina", "Talent", "ONBOARDING")
        backend.start()
        assertFalse(homeScreen().onboarded)

        /**
         * Registering the same username again with ACTIVATED changes the status the next view
         * model loads. An activated talent with no attendance data is onboarded, not suspended,
         * and has no minimum rate.
         */
        backend.server.addAccount(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD, "Tina", "Talent", "ACTIVATED")
        assertEquals(HomeScreenState(onboarded = true, suspended = false, minimumRate = null), homeScreen())

        /**
         * With the second argument false, the CONTROL variant reports the talent as suspended with
         * a minimum rate of 80.
         */
        backend.server.setAttendance(BackendServer.KNOWN_USERNAME, false, 80, "2030-01-31")
        val blocked = homeScreen()
        assertTrue(blocked.suspended)
        assertEquals(80, blocked.minimumRate)
    }

    /** In variant A of the suspension experiment a known attendance status decides over the minimum-attendance flag. */
    @Test
    fun inTheSuspensionExperimentTheAttendanceStatusDecides() {
        backend.server.addAccount(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD, "Tina", "Talent", "ACTIVATED")
        backend.start()
        // The second argument is true here, yet the LOW status makes the talent suspended in
        // variant A, with the suspension screen flag set.
        backend.server.setAttendance(BackendServer.KNOWN_USERNAME, true, 80, "2030-01-31", "LOW")
        assertEquals(HomeScreenState(true, true, 80, true), homeScreen(ExperimentVariant.VARIANT_A))

        // The second argument is false, which suspended the talent in the CONTROL case above, but
        // with the UNAVAILABLE status variant A keeps the talent unsuspended.
        backend.server.setAttendance(BackendServer.KNOWN_USERNAME, false, 80, null, "UNAVAILABLE")
        assertEquals(HomeScreenState(true, false, 80, true), homeScreen(ExperimentVariant.VARIANT_A))
    }
}
