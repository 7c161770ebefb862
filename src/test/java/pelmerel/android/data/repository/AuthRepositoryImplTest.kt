/*
 * setUp builds the login stack by hand rather than taking it from the app's graph. It runs a
 * BackendServer on a free port, a Moshi that reads RFC 3339 dates, and Retrofit with the app's
 * error-handling call adapter wrapped by EmployeeApiModule for the staging config. An
 * AccountRepository sits over plain and encrypted account preferences in a "test"
 * SharedPreferences file, and AuthRepositoryImpl runs on the trampoline scheduler. tearDown stops
 * the server and clears EnvironmentConfig.ENVIRONMENT_PROPERTY, because a system property would
 * otherwise carry into later tests in the same JVM.
 */
package pelmerel.android.data.repository

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.ErrorMessageIds
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.errors.RxErrorHandlingCallAdapterFactory
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.stub.backend.BackendServer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A refused log-in through the app's repository, its Retrofit API and its MOCK environment (logging in from the app's start: SessionTest). */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {

    /**
     * One server per test instance. It is started in setUp and stopped in tearDown.
     */
    private val backend = BackendServer()
    private lateinit var accounts: AccountRepository
    private lateinit var repository: AuthRepositoryImpl

    @Before
    fun setUp() {
        backend.start(0)
        backend.pointAppHere()
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val builder = Retrofit.Builder()
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(ErrorDisplayer(ErrorCodeMapper(), moshi)))
        val retrofit = EmployeeApiModule.provideEmployeeRetrofit(EnvironmentConfig.stagingConfig(), builder)
        val prefs = RxSharedPreferences.create(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        )
        // One converter serves both the plain and the encrypted account preference.
        val converter = PreferenceModule.provideAccountConverter(moshi)
        accounts = AccountRepository(
            AccountPreferenceDataSource(
                PreferenceModule.provideAccountPreference(prefs, converter),
                PreferenceModule.provideEncryptedAccountPreference(prefs, converter)
            )
        )
        // The trampoline scheduler runs work on the calling thread, so blockingGet returns without
        // other threads involved.
        repository = AuthRepositoryImpl(EmployeeApiModule.provideEmployeeApi(retrofit), accounts, Schedulers.trampoline())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }

    @Test
    fun aWrongPasswordIsAnHttpErrorAndStoresNothing() {
        // blockingGet returns the error itself, so login's Single succeeds with the failure as its
        // value instead of throwing.
        val error = repository.login(LoginRequest(BackendServer.KNOWN_USERNAME, "wrong")).blockingGet()

        assertTrue(error is RetrofitException)
        error as RetrofitException
        assertEquals(RetrofitException.Kind.HTTP, error.kind)
        // The server's refusal keeps its 401 status code rather than becoming a network error.
        assertEquals(401, error.code)
        // The server's code has no message of its own, so the unknown-error message is shown.
        assertEquals(ErrorMessageIds.unknownError, error.errorMessageRes)
        // A refused login must leave no stored account behind.
        assertFalse(accounts.hasAccount().blockingGet())
    }
}
