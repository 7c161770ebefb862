package pelmerel.android.feature.detail.offer.detail

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.OfferInteractorImpl
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.repository.JobRepositoryImpl
import pelmerel.android.data.repository.OfferRepositoryImpl
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.model.service.CategoryList
import pelmerel.android.model.service.tracking.ZenTrackingEvent

/**
 * Opening an offer's detail against the backend stand-in: the offer is loaded with its shifts,
 * and an offer the server does not know ends in the network error state.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailViewModelTest {

    /**
     * A new server for each test, as JUnit creates one test instance per test.
     */
    private val backend = TodoBackend()

    private val events = object : TrackingRepository {
        override fun trackEvent(userId: String?, fromPush: Boolean, firebaseConfig: Map<String, Any?>?) = Unit
        override fun startTracking() = Unit
        override fun stopTracking() = Unit
        // Completes at once, so nothing waits on a flush.
        override fun flushEvents(): Completable = Completable.complete()
        override fun addEvent(event: ZenTrackingEvent, isLoginOrRegisterEvent: Boolean) = Unit
    }

    private val categories = object : CategoryRepository {
        // Each category key is returned as its own name.
        override fun getCategoryName(categoryKey: String?): String? = categoryKey
        override fun saveCategories(categoryList: CategoryList): Completable = Completable.complete()
    }

    private val control = object : AbSmartlyExperiments {
        // Every experiment answers CONTROL, so the detail takes its default path.
        override fun getVariant(abSmartlyTreatment: ExperimentName) = ExperimentVariant.CONTROL
    }

    @Before
    fun setUp() {
        // Mavericks must be initialized before a view model is built.
        Mavericks.initialize(debugMode = false)
        backend.start()
        // offer-7 starts a day ahead; its company-1 is what companyUuid must be.
        backend.server.addOffer("offer-7", "Service", "SERVICE", "company-1", "Bistro", "Berlin", System.currentTimeMillis() + 86_400_000L, 13.0)
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(offerId: String): OfferDetailViewModel {
        // The same offer repository serves both the view model and the interactor.
        val offers = OfferRepositoryImpl(backend.employeeApi, Schedulers.io())
        return OfferDetailViewModel(
            OfferDetailViewState(
                offerId = offerId, jobType = null, origin = OfferDetailOrigin.OFFER_FEED,
                trackingOrigin = OfferDetailABTestTrackingOrigin.NONE
            ),
            offers, JobRepositoryImpl(backend.employeeApi, Schedulers.io()), backend.status, events, backend.tracker,
            OfferInteractorImpl(offers, FeedBackend().noFlags), categories, Dispatchers.IO, control
        )
    }

    @Test
    fun anOfferIsLoadedWithItsShiftsAndAnUnknownOneFails() {
        // complete holds for both Success and Fail, so the wait ends either way and the class is
        // checked next.
        val loaded = viewModel("offer-7").apply { fetchDetails() }.awaitState { it.offerRequest.complete }
        assertEquals(Success::class, loaded.offerRequest::class)
        assertEquals("offer-7", loaded.content?.offer?.id)
        assertEquals(ContentState.OFFER_DETAIL, loaded.content?.contentState)
        // Each of the offer's shifts becomes one selectable shift.
        assertEquals(loaded.content?.offer?.shifts?.size, loaded.content?.selectableShifts?.size)
        assertEquals("company-1", loaded.companyUuid)

        // An id the server does not know fails the request, and the error is mapped to
        // NETWORK_ERROR.
        val missing = viewModel("offer-unknown").apply { fetchDetails() }.awaitState { it.offerRequest.complete }
        assertEquals(Fail::class, missing.offerRequest::class)
        assertEquals(OfferErrorType.NETWORK_ERROR, missing.error)
    }
}
