/*
 * Builds, in start(), a network stack and the data sources on top of it for view-model tests. The
 * stack is a BackendServer, an account store in shared preferences, an unauthed Retrofit that
 * carries token refresh, and an authed OkHttp client whose interceptor and authenticator go
 * through that store. Tests hand the APIs, repositories and data sources, kept as public fields or
 * lazy values, to the view model under test. The lateinit ones exist only after start(), and the
 * lazy ones must not be read before it either. Analytics calls land in tracked, every feature flag
 * reads as off, and stop() shuts the server down and clears the environment property. Two polling
 * helpers let tests wait for asynchronous results.
 */
package pelmerel.android.feature.todomanager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.Moshi
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.MainThreadChecker
import pelmerel.android.app.data.navigator.AppRouter
import pelmerel.android.app.data.navigator.NavControllerProvider
import pelmerel.android.app.data.status.StatusHandlerImpl
import pelmerel.android.app.utils.AppConfiguration
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.provider.category.CategoryPreferenceStore
import pelmerel.android.data.provider.declinereason.DeclineReasonStoreImpl
import pelmerel.android.data.repository.OnboardingRepositoryImpl
import pelmerel.android.data.repository.employeedata.EmployeeDataRepositoryImpl
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.provider.braze.BrazeDeviceInfoReference
import pelmerel.android.data.provider.braze.BrazeDeviceInfoRepository
import pelmerel.android.data.remote.NetworkModule
import pelmerel.android.data.remote.api.attributes.AttributesApiModule
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.api.languageassessment.LanguageAssessmentApiModule
import pelmerel.android.data.remote.api.notificator.NotificatorApiModule
import pelmerel.android.data.remote.api.onboarding.OnboardingApiModule
import pelmerel.android.data.remote.api.preference.PreferenceApiModule
import pelmerel.android.data.remote.api.unsorted.UnsortedApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor
import pelmerel.android.data.remote.interceptor.auth.OAuthRefresher
import pelmerel.android.data.repository.AuthRepositoryImpl
import pelmerel.android.data.source.LanguageAssessmentDataSource
import pelmerel.android.data.source.NotificatorDeviceDataSource
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.todomanager.attributes.AttributeCatalog
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityNavigationDataSource
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.push.BrazePushManager
import pelmerel.android.service.servicebase.entities.DeviceInfo
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.service.servicebase.rest.OnboardingApi
import pelmerel.android.service.servicebase.rest.PreferenceApi
import pelmerel.android.service.servicebase.rest.UnauthedApi
import org.robolectric.Shadows.shadowOf
import pelmerel.stub.backend.BackendServer

/**
 * The backend stand-in with the app's authed HTTP stack as NetworkModule builds it, logged in as
 * the known talent (or not yet, for sign-up), and the data sources built on it the way the graph builds them.
 */
class TodoBackend {

    val server = BackendServer()
    /**
     * Collects, in order, what the tracker sees: event names, Adjust tokens and screen names.
     */
    val tracked = mutableListOf<String>()
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every lateinit field below is set by start(); reading one earlier throws.
     */
    lateinit var todoTasks: TodoTaskDataSource
    lateinit var languageAssessment: LanguageAssessmentDataSource
    lateinit var navigation: OpportunityNavigationDataSource
    lateinit var employeeApi: EmployeeApi
    lateinit var preferenceApi: PreferenceApi
    lateinit var onboardingApi: OnboardingApi
    lateinit var unauthedApi: UnauthedApi
    lateinit var accounts: AccountRepository
    lateinit var status: UserStatusDataSource
    lateinit var prefs: RxSharedPreferences
    /**
     * The app's own Moshi, shared by error display, the preference converters and every Retrofit
     * built here.
     */
    val moshi: Moshi = MoshiModule.provideMoshi()

    /**
     * A Lazy that throws on get, for tracker dependencies these tests must never reach.
     */
    private fun <T> unused(): Lazy<T> = Lazy { error("not used here") }

    /**
     * Only the context is a real dependency; each overridden track method appends to tracked, and
     * the identity, property and trait calls do nothing.
     */
    val tracker = object : AnalyticsTracker(unused(), unused(), unused(), unused(), Lazy { context }) {
        override fun trackFirebase(event: BaseEvent.ParameterizedEvent) { tracked += event.eventName }
        override fun trackAbSmartly(event: BaseEvent.DefaultParamsEvent) { tracked += event.eventName }
        override fun trackSegment(event: BaseEvent.MutableParamsEvent) { tracked += event.eventName }
        override fun trackBraze(event: BaseEvent.NamedEvent) { tracked += event.eventName }
        override fun trackAdjust(adjustEvent: BaseEvent.AdjustEvent) { tracked += adjustEvent.eventToken }
        override fun identify(userId: String?) = Unit
        override fun setUserProperty(userProperties: AnalyticsParam, value: String?) = Unit
        override fun setAbSmartlyAttribute(userProperties: AnalyticsParam, value: Any?) = Unit
        override fun syncTraits(segmentTraits: SegmentTraits) = Unit
        override fun setCurrentScreen(activity: Activity, screenName: String) { tracked += screenName }
    }

    /**
     * Exposes the flag repository that start() passes to the auth interceptor and to language
     * assessment.
     */
    val noFlags: FeatureFlagRepository get() = NoFlags

    /**
     * Every flag is off, flag values are empty, no flags are listed, and the flags report as
     * loaded.
     */
    private object NoFlags : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(false)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun clear() = Unit
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

    /**
     * The Braze device reference saves nothing, has no device id and reports a fixed Robolectric
     * device.
     */
    private object NoDevice : BrazeDeviceInfoReference {
        override fun saveDeviceId(deviceId: String): Single<Boolean> = Single.just(false)
        override fun clearDeviceInfo() = Unit
        override fun getDeviceId(): Single<String> = Single.error(IllegalStateException("no Braze device here"))
        override fun getDeviceInfo(): Single<Pair<DeviceInfo, String>> = Single.just(
            DeviceInfo(
                deviceToken = "test-device", deviceModel = "Robolectric", notificationsEnabled = false, appVersion = "test",
                osVersion = "15", deviceLanguage = "en", appLanguage = "en"
            ) to ""
        )
    }

    /**
     * Order matters. The server is pointed before stagingConfig() is read, and the account store
     * exists before the refresher and interceptor that use it. employeeApi exists before logIn
     * needs it, and status exists before the language-assessment and to-do sources built on it.
     * Returns itself so that a test can chain the call.
     */
    fun start(logIn: Boolean = true): TodoBackend {
        // Initialized here so that any Mavericks view model a test builds on these sources can be
        // created.
        Mavericks.initialize(debugMode = false)
        server.start(0)
        server.pointAppHere()
        val config = EnvironmentConfig.stagingConfig()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        // One private preferences file, shared by the account store, the status flags, the to-do
        // source and the lazy category store.
        prefs = RxSharedPreferences.create(context.getSharedPreferences("todo-test", Context.MODE_PRIVATE))
        val converter = PreferenceModule.provideAccountConverter(moshi)
        accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        // Without interceptors or an authenticator, this client carries the refresher's calls, so
        // a token refresh never passes through the authed client's own interceptor.
        val unauthedClient = NetworkModule.provideBasicOkHttpClient(NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()))
        unauthedApi = UnsortedApiModule.provideUnauthedApi(
            UnsortedApiModule.provideUnsortedRetrofit(config, NetworkModule.provideSecondRetrofitBuilder(unauthedClient, moshi, callAdapter))
        )
        val refresher = OAuthRefresher(unauthedApi, accounts, LogoutEventBus())
        // The interceptor and the authenticator both go through the one refresher, which works
        // with the same account store.
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()),
            AuthInterceptor(accounts, refresher, NoFlags),
            AuthAuthenticator(refresher)
        )
        // One builder for every authed API; each provide*Retrofit call takes the config and this
        // shared builder.
        val retrofit = NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter)
        employeeApi = EmployeeApiModule.provideEmployeeApi(EmployeeApiModule.provideEmployeeRetrofit(config, retrofit))
        preferenceApi = PreferenceApiModule.providePreferenceApi(PreferenceApiModule.providePreferenceRetrofit(config, retrofit))
        onboardingApi = OnboardingApiModule.provideOnboardingApi(OnboardingApiModule.provideOnboardingRetrofit(config, retrofit))
        // logIn uses employeeApi, which is set just above.
        if (logIn) logIn(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD)
        val io = Schedulers.io()
        val braze = BrazeDeviceInfoRepository(NoDevice)
        val notificatorApi = NotificatorApiModule.provideNotificatorApi(NotificatorApiModule.provideNotificatorRetrofit(config, retrofit))
        // Status reads the payroll and onboarded flags from the shared preferences and reaches the
        // notificator through a Braze repository backed by NoDevice.
        status = UserStatusDataSource(
            employeeApi, NotificatorDeviceDataSource(braze, notificatorApi, io), braze, tracker,
            BrazePushManager(context as Application), prefs.getBoolean("payroll"), prefs.getBoolean("onboarded"), io
        )
        val languageApi = LanguageAssessmentApiModule.provideLanguageAssessmentApi(
            LanguageAssessmentApiModule.provideLanguageAssessmentRetrofit(config, retrofit)
        )
        val attributesApi = AttributesApiModule.provideAttributesApi(AttributesApiModule.provideAttributesRetrofit(config, retrofit))
        // Both sources depend on status, so they follow it; the to-do source also needs
        // languageAssessment.
        languageAssessment = LanguageAssessmentDataSource(languageApi, status, NoFlags, io)
        todoTasks = TodoTaskDataSource(attributesApi, status, prefs, languageAssessment, io)
        navigation = OpportunityNavigationDataSource(AttributeCatalog(context, moshi))
        return this
    }

    /**
     * Blocks the calling thread until the login finishes, and blockingAwait rethrows a login error
     * there; the repository gets the same account store the interceptor works with.
     */
    fun logIn(username: String, password: String) {
        AuthRepositoryImpl(employeeApi, accounts, Schedulers.trampoline())
            .login(LoginRequest(username, password))
            .subscribeOn(Schedulers.io())
            .blockingAwait()
    }

    /**
     * Built on first read, which must come after start() because prefs and employeeApi are set
     * there; its category store uses the same preferences file.
     */
    val talentData: TalentDataRepository by lazy {
        val categories = CategoryPreferenceStore(
            PreferenceModule.provideCategoryListPreference(prefs, PreferenceModule.provideCategoryListConverter(moshi))
        )
        EmployeeDataRepositoryImpl(employeeApi, AppConfiguration(), categories, DeclineReasonStoreImpl(context))
    }

    /**
     * Also built on first read after start(); the repository shares the account store.
     */
    val registration: RegistrationRepository by lazy { OnboardingRepositoryImpl(accounts, onboardingApi, Schedulers.io()) }

    /** The status mapper with the app's router, as the graph joins them. */
    val router by lazy { AppRouter(NavControllerProvider(), MainThreadChecker.MainThreadCheckerImpl) }
    /**
     * Reading statusMap builds router first.
     */
    val statusMap: StatusResultMapper by lazy { StatusHandlerImpl(router) }

    /**
     * Clears the environment property so that the next test's start() does not read this run's
     * setting.
     */
    fun stop() {
        server.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }
}

/** Waits (at most 10 s) for the view model's state to match; the main looper runs meanwhile, as results are handed over there. */
fun <S : MavericksState> MavericksViewModel<S>.awaitState(matches: (S) -> Boolean): S {
    // The condition is tested before the deadline, so a match in the last round still passes; on
    // timeout the message carries the last state.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Running the main looper first lets pending hand-overs land before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // withState takes a snapshot of the current state.
        val state = withState(this) { it }
        if (matches(state)) return state
        check(System.currentTimeMillis() < deadline) { "state never came: $state" }
        Thread.sleep(20)
    }
}

/** Waits (at most 10 s) for a condition that no state change announces. */
fun awaitTrue(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // Unlike awaitState this never idles the main looper, so the condition must turn true through
    // work done off the main thread.
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition never held" }
        Thread.sleep(10)
    }
}
