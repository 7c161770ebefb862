/*
 * Builds the video identification view model against a local stub backend and a fixed set of
 * feature flags, calls proceed, and checks that it requests an auto identification process. The
 * backend is started before each test and stopped after it. The view model is built inside the
 * test method, so it talks to a server that is already running.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import com.airbnb.mvrx.Success
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.IdentificationRepositoryImpl
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag

/** Identification starts as auto ident when a SHOW_AUTO_ID flag is on (the app's start runs on the flags' defaults, where it starts as video ident: DigitalSignatureFromHomeTest). */
@RunWith(RobolectricTestRunner::class)
class IdentificationStartTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own backend.
     */
    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Answers isEnabled with true only for flags in the given set; every other query returns a
     * fixed value at once, and isLoaded always reports true so nothing waits for flags to load.
     */
    private class Flags(private val enabled: Set<FeatureFlag>) : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(feature in enabled)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

    private fun identification(flags: Set<FeatureFlag>) = VideoIdentificationViewModel(
        VideoIdentificationViewState(), backend.prefs.getBoolean("videoIdentityFinished"),
        IdentificationRepositoryImpl(backend.employeeApi, Schedulers.io()), backend.status, Flags(flags)
    )

    @Test
    fun withTheAutoIdentFlagIdentificationStartsAsAutoIdent() {
        val auto = identification(setOf(LocalFeatureFlag.SHOW_AUTO_ID))
        auto.proceed()
        assertTrue(auto.awaitState { it.autoIdentificationDataRequest is Success }.orderId.startsWith("AI-"))
        // The last recorded request shows which endpoint the flag selected.
        assertEquals("POST /api/employee/v1/autoIdentificationProcess", backend.server.requests.last())
    }
}
