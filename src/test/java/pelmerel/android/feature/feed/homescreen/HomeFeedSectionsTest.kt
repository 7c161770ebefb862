/*
 * Loads data from the real OfferRepositoryImpl against the test server, which holds five offers,
 * four of them placed in sections. It reads the training section, the pool groups, the offers of
 * one pool group, and the locked jobs through OfferInteractorImpl. Each read is compared with the
 * ids placed there.
 */
package pelmerel.android.feature.feed.homescreen

import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.interactor.OfferInteractorImpl
import pelmerel.android.data.repository.OfferRepositoryImpl
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.local.OfferFilterData

/** The home feed tabs: each section lists the offers the server placed in it; pool offers come as groups. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedSectionsTest {

    private val backend = FeedBackend()
    /**
     * Lazy because employeeApi only exists after backend.start() in setUp. Building the repository
     * when the class is constructed would read the lateinit too early.
     */
    private val offers by lazy { OfferRepositoryImpl(backend.employeeApi, Schedulers.io()) }

    @Before
    fun setUp() {
        backend.start()
        // Every offer starts one day (86,400,000 ms) from now.
        val start = System.currentTimeMillis() + 86_400_000L
        with(backend.server) {
            addOffer("general-1", "Service", "SERVICE", "company-1", "Bistro", "Berlin", start, 13.0)
            addOffer("training-1", "Barista course", "SERVICE", "company-1", "Bistro", "Berlin", start, 0.0)
            addOffer("pool-1", "Picker", "LOGISTICS", "company-2", "Depot", "Berlin", start, 12.0)
            addOffer("pool-2", "Packer", "LOGISTICS", "company-2", "Depot", "Berlin", start, 15.0)
            addOffer("locked-1", "Cashier", "CASHIER", "company-3", "Market", "Berlin", start, 14.0)
            // general-1 gets no placement, and none of the lists read below contains it.
            placeOffer("training-1", "TRAINING", null)
            placeOffer("pool-1", "MANDATORY_POOL", "depot-pool")
            placeOffer("pool-2", "MANDATORY_POOL", "depot-pool")
            placeOffer("locked-1", "LOCKED", null)
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun eachSectionListsItsOwnOffersAndThePoolComesAsOneGroup() {
        val training = offers.getGeneralOffersBySection(OfferSection.TRAINING, 0, 10, OfferFilterData()).blockingGet()
        val pool = offers.getPoolOffers(0, 10, OfferFilterData()).blockingGet()
        val poolOffers = offers.getGeneralOfferGroup("depot-pool", 0, 10, OfferFilterData()).blockingGet()
        // Locked jobs come through the interactor with every feature flag off.
        val locked = OfferInteractorImpl(offers, backend.noFlags).getLockedJobs().subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(listOf("training-1"), training.data!!.map { it.id })
        // The two pool offers share depot-pool and so arrive as one group with totalOffers 2.
        assertEquals(listOf("depot-pool" to 2), pool.data!!.map { it.groupId to it.totalOffers })
        // The group's minimum earning is the lower of its offers' rates, 12.0 rather than 15.0,
        // formatted with two decimals and the euro sign.
        assertEquals("12.00 €", pool.data!!.single().minEarning)
        assertEquals(setOf("pool-1", "pool-2"), poolOffers.data!!.map { it.id }.toSet())
        assertEquals(listOf("locked-1"), locked.map { it.id })
    }
}
