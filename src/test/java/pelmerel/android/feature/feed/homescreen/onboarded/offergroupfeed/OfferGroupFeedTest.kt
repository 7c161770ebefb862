/*
 * Builds the pool-group feed stack from the real repositories against the test server. The stack
 * runs from OfferRepositoryImpl through the filter and feed repositories into
 * OfferGroupFeedRepositoryImpl. The server has three offers in one pool group, spread over two
 * districts. OfferGroupViewModel loads the district tabs and holds the selection and the continue
 * button. OfferGroupFeedViewModel lists one district's offers and toggles selections, and the test
 * passes its selection back to the group model by hand. A second test holds the districts load on
 * a TestScheduler to pick offers while it is still pending.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.repository.OfferFeedRepositoryImpl
import pelmerel.android.data.repository.OfferFilterRepositoryImpl
import pelmerel.android.data.repository.OfferGroupFeedRepositoryImpl
import pelmerel.android.data.repository.OfferRepositoryImpl
import pelmerel.android.data.source.LoyaltyNotificationRepository
import pelmerel.android.data.source.local.JobFeedFilterStore
import pelmerel.android.data.source.local.JobFeedTypeStore
import pelmerel.android.data.source.local.LocationOfferCache
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.feed.awaitState
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.ContinueButtonStatus
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupViewModel
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main.OfferGroupViewState
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.service.servicebase.rest.LoyaltyApi
import pelmerel.android.service.servicebase.rest.NotificatorApi

/** The pool group feed: a tab per district of the group's offers, each tab's offers, selection and the continue button. */
@RunWith(RobolectricTestRunner::class)
class OfferGroupFeedTest {

    private val backend = FeedBackend()

    /**
     * Lazy because employeeApi is only set by backend.start() in setUp. Each layer wraps the one
     * before it: offers, then filters (all flags off), then the feed repository, then the group
     * feed with its location cache.
     */
    private val groupOffers by lazy {
        val offers = OfferRepositoryImpl(backend.employeeApi, Schedulers.io())
        val filters = OfferFilterRepositoryImpl(
            backend.noFlags, offers, JobFeedFilterStore(),
            LoyaltyNotificationRepository(unused(LoyaltyApi::class.java), unused(NotificatorApi::class.java), Schedulers.io())
        )
        OfferGroupFeedRepositoryImpl(OfferFeedRepositoryImpl(offers, filters, JobFeedTypeStore()), LocationOfferCache(), Schedulers.io())
    }

    /**
     * Accepts and drops every tracking call; flushEvents completes immediately.
     */
    private val zenEvents = object : TrackingRepository {
        override fun trackEvent(userId: String?, fromPush: Boolean, firebaseConfig: Map<String, Any?>?) = Unit
        override fun startTracking() = Unit
        override fun stopTracking() = Unit
        override fun flushEvents(): Completable = Completable.complete()
        override fun addEvent(event: ZenTrackingEvent, isLoginOrRegisterEvent: Boolean) = Unit
    }

    @Before
    fun setUp() {
        backend.start()
        val start = System.currentTimeMillis() + 86_400_000L
        with(backend.server) {
            addOffer("pool-1", "Picker", "LOGISTICS", "company-2", "Depot", "Berlin", start, 12.0)
            addOffer("pool-2", "Packer", "LOGISTICS", "company-2", "Depot", "Berlin", start, 15.0)
            // pool-3 starts one day after the other two offers.
            addOffer("pool-3", "Driver", "LOGISTICS", "company-2", "Depot", "Berlin", start + 86_400_000L, 16.0)
            listOf("pool-1", "pool-2", "pool-3").forEach { placeOffer(it, "MANDATORY_POOL", "depot-pool") }
            // Mitte holds pool-1 and pool-3, and Pankow holds pool-2.
            setDistrict("pool-1", "Mitte")
            setDistrict("pool-2", "Pankow")
            setDistrict("pool-3", "Mitte")
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun districtTabsListTheirOffersAndASelectionEnablesContinue() {
        // supportsBulkApply is true, and the initial button status comes from the view model's own
        // continueButtonStatus(true). With no selection, that status is REQUIRE_BULK_APPLY.
        val group = OfferGroupViewModel(
            OfferGroupViewState(
                groupId = "depot-pool", groupName = "Depot", supportsBulkApply = true, offerSection = OfferSection.MANDATORY_POOL,
                continueButtonStatus = OfferGroupViewModel.continueButtonStatus(true), positionInFeed = 0, numberOfOffersAvailable = 1
            ),
            groupOffers, backend.tracker, Schedulers.io()
        )
        group.loadLocations()
        val tabs = group.awaitState { it.locationsRequest is Success }
        // An "ALL" tab comes first, then one tab per district. The total counts all three offers
        // of the group.
        assertEquals(listOf("ALL", "Mitte", "Pankow"), tabs.locations)
        assertEquals(3, tabs.totalNumberOfOffers)
        assertEquals(true, tabs.showDistrictTab)
        assertEquals(ContinueButtonStatus.REQUIRE_BULK_APPLY, tabs.continueButtonStatus)

        // A separate feed view model lists only the offers of the chosen district.
        val mitte = OfferGroupFeedViewModel(groupOffers, backend.tracker, zenEvents, Dispatchers.IO)
        mitte.selectOfferGroup("depot-pool", "Depot", true, "Mitte", OfferSection.MANDATORY_POOL)
        mitte.refreshOffers()
        val feed = mitte.awaitState { it.poolJobsRequest is Success }
        // Only the two Mitte offers are listed, pool-1 before pool-3.
        assertEquals(listOf("pool-1", "pool-3"), feed.offers!!.map { it.offerId })
        assertEquals(2, feed.screenData!!.stickyHeaderList!!.size)

        // Toggling adds the offer to the feed model's selection. The wait ends once that selection
        // is non-empty.
        mitte.toggleOffer(feed.offers!!.first())
        val selected = mitte.awaitState { !it.selectedOffers.isNullOrEmpty() }.selectedOffers
        // The group model only learns of the selection through this call. With one selected offer,
        // its button switches to CONTINUE.
        group.selectOffers(selected)
        assertEquals(ContinueButtonStatus.CONTINUE, group.awaitState { it.selectedOffers == selected }.continueButtonStatus)
        // Refreshing clears the selection, as the awaited empty list shows, and the button returns
        // to REQUIRE_BULK_APPLY.
        group.refreshContinueButtonStatus()
        assertEquals(ContinueButtonStatus.REQUIRE_BULK_APPLY, group.awaitState { it.selectedOffers!!.isEmpty() }.continueButtonStatus)
    }

    /** Offers picked while the districts still load keep Continue once they have loaded. */
    @Test
    fun aSelectionMadeWhileTheDistrictsLoadKeepsContinue() {
        // The locations load runs on this scheduler, so it stays in Loading until triggerActions()
        // releases it. That leaves room to select offers mid-load.
        val districtsLoad = TestScheduler()
        val group = OfferGroupViewModel(
            OfferGroupViewState(
                groupId = "depot-pool", groupName = "Depot", supportsBulkApply = true, offerSection = OfferSection.MANDATORY_POOL,
                continueButtonStatus = OfferGroupViewModel.continueButtonStatus(true), positionInFeed = 0, numberOfOffersAvailable = 1
            ),
            groupOffers, backend.tracker, districtsLoad
        )
        group.loadLocations()
        group.awaitState { it.locationsRequest is Loading }
        val selected = listOf(OfferInfoUI(offerId = "pool-1", jobName = "Picker"))
        group.selectOffers(selected)
        group.awaitState { it.selectedOffers == selected }
        // Releasing the load here means the load's result lands after the selection. The assertion
        // checks that the result does not reset the button.
        districtsLoad.triggerActions()
        assertEquals(ContinueButtonStatus.CONTINUE, group.awaitState { it.locationsRequest is Success }.continueButtonStatus)
    }

    /**
     * Builds an interface instance whose every method throws, naming the method.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(api: Class<T>): T =
        Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, _ -> error("not called: ${method.name}") } as T
}
