/*
 * Test fixture that starts BackendServer and builds the app's HTTP stack from the same provider
 * functions the app's modules expose. It then logs in the known user, so tests can hand
 * employeeApi to real repositories. A bare client serves the token refresher, and the authed
 * client carries AuthInterceptor and AuthAuthenticator, which share that refresher and the account
 * store. start() must run before employeeApi is read, and stop() shuts the server and clears the
 * environment property. Analytics calls are caught by name in tracked, and every feature flag
 * reads as off.
 */
package pelmerel.android.feature.feed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.remote.NetworkModule
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.api.unsorted.UnsortedApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor
import pelmerel.android.data.remote.interceptor.auth.OAuthRefresher
import pelmerel.android.data.repository.AuthRepositoryImpl
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.service.servicebase.request.ApplyOffersRequest
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.stub.backend.BackendServer

/**
 * The backend stand-in with the app's authed HTTP stack as NetworkModule builds it, logged in as
 * the known talent; view models run their state on Mavericks' own coroutine contexts.
 */
class FeedBackend {

    val server = BackendServer()
    /**
     * Each overridden track call appends the event's name here, or the token for Adjust events, so
     * tests can assert which events fired and in what order.
     */
    val tracked = mutableListOf<String>()
    /**
     * Assigned only in start(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var employeeApi: EmployeeApi
    val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Resolving any of the four SDK providers throws an error naming that SDK, and only the
     * context provider yields a real value. The five overrides record events instead of calling
     * out.
     */
    val tracker = object : AnalyticsTracker(
        Lazy { error("firebase") }, Lazy { error("crashlytics") }, Lazy { error("absmartly") }, Lazy { error("segment") }, Lazy { context }
    ) {
        override fun trackFirebase(event: BaseEvent.ParameterizedEvent) { tracked += event.eventName }
        override fun trackAbSmartly(event: BaseEvent.DefaultParamsEvent) { tracked += event.eventName }
        override fun trackSegment(event: BaseEvent.MutableParamsEvent) { tracked += event.eventName }
        override fun trackBraze(event: BaseEvent.NamedEvent) { tracked += event.eventName }
        override fun trackAdjust(adjustEvent: BaseEvent.AdjustEvent) { tracked += adjustEvent.eventToken }
    }

    /**
     * Every flag is false, every value is an empty string and loading reports done, so flag checks
     * complete at once with the default path.
     */
    val noFlags: FeatureFlagRepository get() = NoFlags

    private object NoFlags : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(false)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun clear() = Unit
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

    fun start(): FeedBackend {
        // Set before any view model is built, because each Mavericks view model reads this factory
        // when it is created.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        server.start(0)
        server.pointAppHere()
        // Built after pointAppHere(), so anything that call sets is already in place when the
        // config is read.
        val config = EnvironmentConfig.stagingConfig()
        val moshi = MoshiModule.provideMoshi()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        // The logged-in account, including its tokens, is stored through these preferences, so
        // AuthInterceptor and OAuthRefresher see what login writes.
        val prefs = RxSharedPreferences.create(context.getSharedPreferences("feed-test", Context.MODE_PRIVATE))
        val converter = PreferenceModule.provideAccountConverter(moshi)
        val accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        // This client has no interceptors, because both sets are empty. The API built on it is the
        // one OAuthRefresher uses, so refresh calls do not pass through AuthInterceptor.
        val unauthedClient = NetworkModule.provideBasicOkHttpClient(NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()))
        val unauthedApi = UnsortedApiModule.provideUnauthedApi(
            UnsortedApiModule.provideUnsortedRetrofit(config, NetworkModule.provideSecondRetrofitBuilder(unauthedClient, moshi, callAdapter))
        )
        val refresher = OAuthRefresher(unauthedApi, accounts, LogoutEventBus())
        // AuthInterceptor attaches the stored account's credentials using the refresher. OkHttp
        // calls AuthAuthenticator when a response comes back 401, and it also goes through the
        // same refresher.
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()),
            AuthInterceptor(accounts, refresher, NoFlags),
            AuthAuthenticator(refresher)
        )
        employeeApi = EmployeeApiModule.provideEmployeeApi(
            EmployeeApiModule.provideEmployeeRetrofit(config, NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter))
        )
        // blockingAwait makes start() return only after login has stored the account; a failed
        // login throws here. The trampoline scheduler runs the repository's own steps on the
        // subscribing io thread.
        AuthRepositoryImpl(employeeApi, accounts, Schedulers.trampoline())
            .login(LoginRequest(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD))
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return this
    }

    /** Books the offer the way the apply call does, so a job and its check-in task exist. */
    fun bookOffer(id: String, beginMillis: Long) {
        // The offer is first added to the server, then applied for through the real employee API.
        // The call blocks until the server answers, so the job exists when this method returns.
        server.addOffer(id, "Service help", "SERVICE", "company-1", "Bistro", "Berlin", beginMillis, 14.0)
        employeeApi.applyMultipleOfferContracts(ApplyOffersRequest(listOf(id), null))
            .subscribeOn(Schedulers.io()).blockingGet()
    }

    fun stop() {
        // The server is stopped before the environment property is cleared, so the app stays
        // pointed at a live server for as long as the server runs.
        server.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }
}

/** Waits (at most 10 s) for the first state the view model reaches that matches. */
fun <S : MavericksState> MavericksViewModel<S>.awaitState(matches: (S) -> Boolean): S =
    runBlocking { withTimeout(10_000) { stateFlow.first(matches) } }
