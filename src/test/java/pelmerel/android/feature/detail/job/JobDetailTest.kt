package pelmerel.android.feature.detail.job

import android.content.Context
import android.os.Looper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.remote.NetworkModule
import pelmerel.android.data.remote.api.contractum.ContractumApiModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.repository.JobRepositoryImpl
import pelmerel.android.data.repository.TaskRepositoryImpl
import pelmerel.android.data.source.ContractDataSource
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.model.service.CategoryList
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.stub.backend.BackendServer

/**
 * The job detail of a booked job against the backend stand-in: the job and its signed contract load,
 * and cancelling it with one shift opens the consequences screen of that job.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    private val backend = FeedBackend()

    @Before
    fun setUp() {
        backend.start()
        backend.bookOffer("offer-1", System.currentTimeMillis() + 48 * 3600 * 1000L)
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(): JobDetailViewModel {
        val token = backend.employeeApi.login(LoginRequest(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD))
            .subscribeOn(Schedulers.io()).blockingGet().accessToken
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val moshi = MoshiModule.provideMoshi()
        val callAdapter = NetworkModule.provideCallAdapterFactory(ErrorDisplayer(ErrorCodeMapper(), moshi))
        val contractumApi = ContractumApiModule.provideContractumApi(
            ContractumApiModule.provideContractumRetrofit(EnvironmentConfig.stagingConfig(), NetworkModule.provideRetrofitBuilder(client, moshi, callAdapter))
        )
        return JobDetailViewModel(
            JobDetailViewState(jobId = "offer-1"),
            JobRepositoryImpl(backend.employeeApi, Schedulers.io()),
            TaskRepositoryImpl(backend.employeeApi),
            ContractDataSource(contractumApi, Schedulers.io()),
            object : CategoryRepository {
                override fun getCategoryName(categoryKey: String?): String? = categoryKey
                override fun saveCategories(categoryList: CategoryList): Completable = Completable.complete()
            },
            backend.tracker,
            RxSharedPreferences.create(backend.context.getSharedPreferences("job-detail-test", Context.MODE_PRIVATE)),
            backend.noFlags,
            EventBus()
        )
    }

    /** The view model delivers its results on the main looper, which the test thread runs. */
    private fun JobDetailViewModel.awaitOnMainLooper(matches: (JobDetailViewState) -> Boolean): JobDetailViewState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (matches(state)) return state
            Thread.sleep(20)
        }
        error("No state matched: ${withState(this) { it }}")
    }

    @Test
    fun aBookedJobShowsItsContractAndCancelsThroughTheConsequences() {
        val viewModel = viewModel()

        viewModel.loadJob()

        val loaded = viewModel.awaitOnMainLooper { it.jobContractRequest is Success }
        val job = backend.server.jobsOf(BackendServer.KNOWN_USERNAME).single()
        assertEquals("Service help", loaded.job?.title)
        assertTrue(loaded.showMeetingPoint)
        assertEquals(job["jobMatchUuid"], loaded.jobContract?.jobMatchUuid)
        assertTrue(loaded.jobContract!!.contractFileUrl.endsWith("contracts/${job["jobMatchUuid"]}.pdf"))

        viewModel.cancelUpcomingJob()

        val event = viewModel.awaitOnMainLooper { it.oneTimeEvent is JobDetailOneTimeEvent.OpenUpcomingJobCancellation }.oneTimeEvent
        assertEquals(job["jobMatchUuid"], (event as JobDetailOneTimeEvent.OpenUpcomingJobCancellation).jobUuid)
        assertEquals(1, event.shifts.size)
    }
}
