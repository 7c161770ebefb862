package pelmerel.android.feature.todomanager

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.analytics.segment.analytics.SegmentTraits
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
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.service.servicebase.rest.UnauthedApi
import pelmerel.android.data.remote.api.languageassessment.LanguageAssessmentApiModule
import pelmerel.android.data.remote.api.notificator.NotificatorApiModule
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
import pelmerel.stub.backend.BackendServer

/**
 * The backend stand-in with the app's authed HTTP stack as NetworkModule builds it, logged in as
 * the known talent, and the to-do data sources built on it the way the graph builds them.
 */
class TodoBackend {

    val server = BackendServer()
    val tracked = mutableListOf<String>()
    val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var todoTasks: TodoTaskDataSource
    lateinit var languageAssessment: LanguageAssessmentDataSource
    lateinit var navigation: OpportunityNavigationDataSource
    lateinit var employeeApi: EmployeeApi
    lateinit var unauthedApi: UnauthedApi
    lateinit var status: UserStatusDataSource

    private fun <T> unused(): Lazy<T> = Lazy { error("not used here") }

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
    }

    private object NoFlags : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(false)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun clear() = Unit
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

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

    fun start(): TodoBackend {
        Mavericks.initialize(debugMode = false)
        server.start(0)
        server.pointAppHere()
        val config = EnvironmentConfig.stagingConfig()
        val moshi = MoshiModule.provideMoshi()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        val prefs = RxSharedPreferences.create(context.getSharedPreferences("todo-test", Context.MODE_PRIVATE))
        val converter = PreferenceModule.provideAccountConverter(moshi)
        val accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        val unauthedClient = NetworkModule.provideBasicOkHttpClient(NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()))
        unauthedApi = UnsortedApiModule.provideUnauthedApi(
            UnsortedApiModule.provideUnsortedRetrofit(config, NetworkModule.provideSecondRetrofitBuilder(unauthedClient, moshi, callAdapter))
        )
        val refresher = OAuthRefresher(unauthedApi, accounts, LogoutEventBus())
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()),
            AuthInterceptor(accounts, refresher, NoFlags),
            AuthAuthenticator(refresher)
        )
        val retrofit = NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter)
        employeeApi = EmployeeApiModule.provideEmployeeApi(EmployeeApiModule.provideEmployeeRetrofit(config, retrofit))
        AuthRepositoryImpl(employeeApi, accounts, Schedulers.trampoline())
            .login(LoginRequest(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD))
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        val io = Schedulers.io()
        val braze = BrazeDeviceInfoRepository(NoDevice)
        val notificatorApi = NotificatorApiModule.provideNotificatorApi(NotificatorApiModule.provideNotificatorRetrofit(config, retrofit))
        status = UserStatusDataSource(
            employeeApi, NotificatorDeviceDataSource(braze, notificatorApi, io), braze, tracker,
            BrazePushManager(context as Application), prefs.getBoolean("payroll"), prefs.getBoolean("onboarded"), io
        )
        val languageApi = LanguageAssessmentApiModule.provideLanguageAssessmentApi(
            LanguageAssessmentApiModule.provideLanguageAssessmentRetrofit(config, retrofit)
        )
        val attributesApi = AttributesApiModule.provideAttributesApi(AttributesApiModule.provideAttributesRetrofit(config, retrofit))
        languageAssessment = LanguageAssessmentDataSource(languageApi, status, NoFlags, io)
        todoTasks = TodoTaskDataSource(attributesApi, status, prefs, languageAssessment, io)
        navigation = OpportunityNavigationDataSource(AttributeCatalog(context, moshi))
        return this
    }

    fun stop() {
        server.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }
}

/** Waits (at most 10 s) for the first state the view model reaches that matches. */
fun <S : MavericksState> MavericksViewModel<S>.awaitState(matches: (S) -> Boolean): S =
    runBlocking { withTimeout(10_000) { stateFlow.first(matches) } }
