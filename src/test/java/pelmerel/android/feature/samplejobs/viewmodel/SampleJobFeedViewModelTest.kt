/*
 * Builds the sample-job feed view model on a network stack assembled by hand. The stack is Moshi
 * with a date adapter, Retrofit with the app's error-handling call adapter, the employee
 * repository over a category store kept in shared preferences, and the unauthed API. The tests
 * select a city and fetch offers, then poll the state with a local awaitState that runs the main
 * looper between checks. The BackendServer records requests, and the tests use that record to
 * confirm that the offers endpoint was called.
 */
package pelmerel.android.feature.samplejobs.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.app.utils.AppConfiguration
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.category.CategoryPreferenceStore
import pelmerel.android.data.provider.declinereason.DeclineReasonStoreImpl
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.remote.errors.RxErrorHandlingCallAdapterFactory
import pelmerel.android.data.repository.employeedata.EmployeeDataRepositoryImpl
import pelmerel.android.feature.samplejobs.helper.OfferCategoryGrouper
import pelmerel.android.feature.samplejobs.state.EmptyStateType
import pelmerel.android.feature.samplejobs.state.SampleJobFeedViewState
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.service.servicebase.rest.UnauthedApi
import pelmerel.stub.backend.BackendServer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The guest sample-job feed: categories, cities (Berlin first), then the chosen city's sample offers grouped by category. */
@RunWith(RobolectricTestRunner::class)
class SampleJobFeedViewModelTest {

    private val backend = BackendServer()
    private lateinit var viewModel: SampleJobFeedViewModel

    @Before
    fun setUp() {
        // Mavericks has to be initialized before any Mavericks view model is created.
        Mavericks.initialize(debugMode = false)
        backend.start(0)
        // Called before stagingConfig() is read below; tearDown clears EnvironmentConfig's
        // property afterwards.
        backend.pointAppHere()
        // The RFC 3339 adapter parses Date fields and, being null-safe, accepts null; the
        // reflective Kotlin factory is added last so that explicitly registered adapters are
        // chosen before it.
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val builder = Retrofit.Builder()
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(ErrorDisplayer(ErrorCodeMapper(), moshi)))
        val retrofit = EmployeeApiModule.provideEmployeeRetrofit(EnvironmentConfig.stagingConfig(), builder)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = RxSharedPreferences.create(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The same category store goes to the repository and to the grouper, so grouping reads the
        // store that the repository was given.
        val categories = CategoryPreferenceStore(
            PreferenceModule.provideCategoryListPreference(prefs, PreferenceModule.provideCategoryListConverter(moshi))
        )
        val repository = EmployeeDataRepositoryImpl(
            EmployeeApiModule.provideEmployeeApi(retrofit), AppConfiguration(), categories, DeclineReasonStoreImpl(context)
        )
        viewModel = SampleJobFeedViewModel(
            repository, retrofit.create(UnauthedApi::class.java), OfferCategoryGrouper(categories), Dispatchers.IO, Schedulers.io()
        )
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the environment property so that a later test does not start with this run's
        // setting.
        System.clearProperty(EnvironmentConfig.ENVIRONMENT_PROPERTY)
    }

    /**
     * Polls for at most 10 s: each round runs pending main-looper work, takes a snapshot with
     * withState and returns it once the condition holds, otherwise sleeps 20 ms.
     */
    private fun awaitState(condition: (SampleJobFeedViewState) -> Boolean): SampleJobFeedViewState {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(viewModel) { it }
            if (condition(state)) return state
            // The deadline is checked only after the condition, so a state that arrives in the
            // last round still passes; a timeout names the last state seen.
            check(System.currentTimeMillis() < deadline) { "state never came: $state" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aGuestSeesTheSampleJobsOfTheChosenCityByCategory() {
        val start = awaitState { it.selectedCity != null }
        // Berlin is the city selected before any fetch.
        assertEquals("berlin", start.selectedCity?.key)

        viewModel.fetchSampleJobOffers()
        val berlin = awaitState { it.offerCategoryMap.isNotEmpty() }
        // Keys are compared as a list, so the order of the categories matters as well as their
        // names.
        assertEquals(listOf("Kitchen help", "Cashier"), berlin.offerCategoryMap.keys.toList())
        assertEquals(listOf("offer-1"), berlin.offerCategoryMap.getValue("Kitchen help").map { it.id })

        viewModel.selectCity(EmploymentCity(key = "hamburg", city = "Hamburg"))
        viewModel.fetchSampleJobOffers()
        // Waits for Hamburg's category rather than for any non-empty map, because Berlin's map
        // stays until the new result replaces it.
        val hamburg = awaitState { "Service runner" in it.offerCategoryMap }
        // Only Service runner remains, so the Hamburg result replaces the Berlin groups rather
        // than adding to them.
        assertEquals(listOf("Service runner"), hamburg.offerCategoryMap.keys.toList())
        assertTrue(backend.requests.contains("GET /sample-offer-service/v1/offers"))
    }

    @Test
    fun aCityWithoutSampleJobsShowsTheEmptyState() {
        awaitState { it.selectedCity != null }
        viewModel.selectCity(EmploymentCity(key = "munich", city = "München"))
        viewModel.fetchSampleJobOffers()

        // A city without jobs still completes successfully; the empty-state type, not an error,
        // marks that no jobs are there.
        val state = awaitState { it.sampleJobFeedResponseAsync is com.airbnb.mvrx.Success }
        assertEquals(EmptyStateType.NO_JOBS_SELECTED_CITY, state.emptyState)
    }
}
