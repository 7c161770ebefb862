package pelmerel.android.data.remote.interceptor.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.remote.NetworkModule
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.api.unsorted.UnsortedApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.repository.AuthRepositoryImpl
import pelmerel.android.data.repository.TaskRepositoryImpl
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.stub.backend.BackendServer

/**
 * The authed HTTP stack as NetworkModule builds it: an expired token is refreshed on the 401 and
 * the call retried; a refresh the server refuses ends the session through the logout bus.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val backend = BackendServer()
    private val logoutBus = LogoutEventBus()
    private lateinit var accounts: AccountRepository
    private lateinit var tasks: TaskRepositoryImpl

    private object NoFlags : FeatureFlagRepository {
        override fun isEnabled(feature: FeatureFlag): Single<Boolean> = Single.just(false)
        override fun getFlagValue(feature: String): Single<String> = Single.just("")
        override fun clear() = Unit
        override fun getAllFlags(): Single<Map<String, String>> = Single.just(emptyMap())
        override fun isLoaded(): Single<Boolean> = Single.just(true)
    }

    @Before
    fun setUp() {
        backend.start(0)
        backend.pointAppHere()
        val config = EnvironmentConfig.stagingConfig()
        val moshi = MoshiModule.provideMoshi()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        val prefs = RxSharedPreferences.create(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        )
        val converter = PreferenceModule.provideAccountConverter(moshi)
        accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        val unauthedClient = NetworkModule.provideBasicOkHttpClient(NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()))
        val unauthedApi = UnsortedApiModule.provideUnauthedApi(
            UnsortedApiModule.provideUnsortedRetrofit(config, NetworkModule.provideSecondRetrofitBuilder(unauthedClient, moshi, callAdapter))
        )
        val refresher = OAuthRefresher(unauthedApi, accounts, logoutBus)
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideOkHttpClientBuilder(emptySet(), emptySet()),
            AuthInterceptor(accounts, refresher, NoFlags),
            AuthAuthenticator(refresher)
        )
        val employeeApi = EmployeeApiModule.provideEmployeeApi(
            EmployeeApiModule.provideEmployeeRetrofit(config, NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter))
        )
        AuthRepositoryImpl(employeeApi, accounts, Schedulers.trampoline())
            .login(LoginRequest(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD))
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        tasks = TaskRepositoryImpl(employeeApi)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val oldToken = accounts.accessToken
        backend.expireAccessTokens()

        // Off the main thread, as the auth interceptor requires.
        val taskList = tasks.getTasks(0).subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(0, taskList.total)
        assertEquals(
            listOf("GET /api/employee/v1/tasks", "PUT /api/employee/v1/auth", "GET /api/employee/v1/tasks"),
            backend.requests.drop(1)
        )
        assertNotEquals(oldToken, accounts.accessToken)
    }

    @Test
    fun aRefusedRefreshLogsTheUserOut() {
        val logouts = logoutBus.logoutEvents().test()
        backend.expireAccessTokens()
        backend.forgetRefreshTokens()

        val result = tasks.getTasks(0).subscribeOn(Schedulers.io()).test()
        result.awaitTerminalEvent()

        assertTrue(result.errors().single() is RetrofitException)
        logouts.assertValueCount(1)
    }
}
