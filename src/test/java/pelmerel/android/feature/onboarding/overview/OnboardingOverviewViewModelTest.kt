/*
 * Runs the onboarding overview view model against a local BackendServer, through an HTTP stack
 * built by hand from the app's own modules. setUp starts the server, adds a SIGNED_UP account and
 * logs in with it, so the account repository holds credentials before the view model is built on
 * the onboarding repository. The test asks for the overview, then polls the view model's state
 * with awaitState until the request succeeds. It then checks the five step states, the export flag
 * and the last request the server saw. tearDown stops the server and clears the environment
 * property, so later tests start without it.
 */
package pelmerel.android.feature.onboarding.overview

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.remote.NetworkModule
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.api.onboarding.OnboardingApiModule
import pelmerel.android.data.remote.api.unsorted.UnsortedApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor
import pelmerel.android.data.remote.interceptor.auth.OAuthRefresher
import pelmerel.android.data.repository.AuthRepositoryImpl
import pelmerel.android.data.repository.OnboardingRepositoryImpl
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.enums.OnboardingOverviewStepsState.ACTIVE
import pelmerel.android.model.enums.OnboardingOverviewStepsState.COMPLETED
import pelmerel.android.model.enums.OnboardingOverviewStepsState.HIDDEN
import pelmerel.android.model.enums.OnboardingOverviewStepsState.PENDING
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.stub.backend.BackendServer

/** The onboarding overview of a signed-up talent, through the app's authed HTTP stack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingOverviewViewModelTest {

    private val backend = BackendServer()
    /**
     * Collects the event name, or the Adjust token, of each event handed to the tracker's
     * overridden methods.
     */
    private val tracked = mutableListOf<String>()
    private lateinit var viewModel: OnboardingOverviewViewModel

    /**
     * Every flag is off, every value empty, and the flags report as loaded, so AuthInterceptor
     * sees no flag switched on.
     */
    private object NoFlags : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(false)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun clear() = Unit
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

    /**
     * A Lazy that throws if it is ever read; the five tracker overrides record into tracked
     * without reading any of these dependencies.
     */
    private fun <T> unused(): Lazy<T> = Lazy { error("not used here") }

    private val tracker = object : AnalyticsTracker(unused(), unused(), unused(), unused(), unused()) {
        override fun trackFirebase(event: BaseEvent.ParameterizedEvent) { tracked += event.eventName }
        override fun trackAbSmartly(event: BaseEvent.DefaultParamsEvent) { tracked += event.eventName }
        override fun trackSegment(event: BaseEvent.MutableParamsEvent) { tracked += event.eventName }
        override fun trackBraze(event: BaseEvent.NamedEvent) { tracked += event.eventName }
        override fun trackAdjust(adjustEvent: BaseEvent.AdjustEvent) { tracked += adjustEvent.eventToken }
    }

    @Before
    fun setUp() {
        // Mavericks must be initialized before any MavericksViewModel is built or read with
        // withState.
        Mavericks.initialize(debugMode = false)
        backend.start(0)
        backend.pointAppHere()
        backend.addAccount("new@example.com", "pass1234", "Nina", "New", "SIGNED_UP")
        val config = EnvironmentConfig.stagingConfig()
        val moshi = MoshiModule.provideMoshi()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        val prefs = RxSharedPreferences.create(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        )
        val converter = PreferenceModule.provideAccountConverter(moshi)
        val accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        // This client has no auth interceptor or authenticator, so OAuthRefresher's refresh calls
        // through unauthedApi do not pass back through the auth layer.
        val unauthedClient = NetworkModule.provideBasicOkHttpClient(NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()))
        val unauthedApi = UnsortedApiModule.provideUnauthedApi(
            UnsortedApiModule.provideUnsortedRetrofit(config, NetworkModule.provideSecondRetrofitBuilder(unauthedClient, moshi, callAdapter))
        )
        val refresher = OAuthRefresher(unauthedApi, accounts, LogoutEventBus())
        // The main client adds the interceptor and authenticator, which both use the same
        // refresher and account repository.
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()),
            AuthInterceptor(accounts, refresher, NoFlags),
            AuthAuthenticator(refresher)
        )
        val retrofitBuilder = NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter)
        // Blocks on an io thread until login completes, so credentials are stored before the view
        // model makes its first request; a failed login throws here and fails setUp.
        AuthRepositoryImpl(EmployeeApiModule.provideEmployeeApi(EmployeeApiModule.provideEmployeeRetrofit(config, retrofitBuilder)), accounts, Schedulers.trampoline())
            .login(LoginRequest("new@example.com", "pass1234"))
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        val onboardingApi = OnboardingApiModule.provideOnboardingApi(OnboardingApiModule.provideOnboardingRetrofit(config, retrofitBuilder))
        // Reads a stored boolean and falls back to false when the key is absent.
        fun flag(name: String) = prefs.getBoolean(name, false)
        viewModel = OnboardingOverviewViewModel(
            OnboardingRepositoryImpl(accounts, onboardingApi, Schedulers.io()), tracker,
            flag("personalData"), flag("documents"), flag("identity"), flag("videoIdentity"), Dispatchers.IO
        )
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }

    /**
     * Polls with a 10-second deadline and a 20 ms pause, so it runs roughly 500 rounds at most
     * before check throws with the last state seen. Each round idles the main looper first, so
     * state updates posted there are applied before withState reads the state.
     */
    private fun awaitState(condition: (OnboardingOverviewState) -> Boolean): OnboardingOverviewState {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(viewModel) { it }
            if (condition(state)) return state
            check(System.currentTimeMillis() < deadline) { "state never came: $state" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aSignedUpTalentIsSentToTheProfileQuestionsFirst() {
        viewModel.fetchOnboardingOverviewStatus()

        // Returns only once overviewStatusAsync is Success; a Fail keeps it polling until the
        // deadline.
        val state = awaitState { it.overviewStatusAsync is Success }
        val steps = (state.steps as OverviewContent.Data).data
        // The order is profile questions, documents, video introduction, identity, signature: only
        // the profile questions are active, and the video introduction is hidden.
        assertEquals(listOf(ACTIVE, PENDING, HIDDEN, PENDING, PENDING),
            listOf(steps.profileQuestionsState, steps.documentsState, steps.videoIntroductionState, steps.identityState, steps.signatureState))
        assertEquals(false, state.isExported)
        // Checks that the overview endpoint was the final request the server received.
        assertEquals("GET /zj-ob-backend/employee/onboarding/overview", backend.requests.last())
    }
}
