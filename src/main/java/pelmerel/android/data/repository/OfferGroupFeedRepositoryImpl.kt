/*
 * Fetches an offer group's general offers through the feed repository on the I/O scheduler and
 * hands their data to a location-keyed cache, returning the cache's pair of string list and number
 * unchanged. Reads by location and clearing go straight to that same cache instance, so they see
 * whatever the group fetches have stored.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.OffersRepository
import pelmerel.android.data.source.local.LocationOfferCache
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.offer.OfferGroupData.GeneralOfferGroupData

class OfferGroupFeedRepositoryImpl(
    private val offerFeedRepository: OfferFeedRepository,
    private val offerGroupFeedLocalDataSource: LocationOfferCache,
    private val ioScheduler: Scheduler
) : OffersRepository {

    override fun getGroupOfferIds(groupId: String): Single<Pair<List<String>, Int>> {
        return offerFeedRepository.getGeneralOffersByGroupId(groupId)
            .map { cacheOfferGroup(it) }
            .subscribeOn(ioScheduler)
    }

    override suspend fun getOffersByLocation(location: String): List<Offer> {
        return offerGroupFeedLocalDataSource.getOffersForLocation(location)
    }

    override fun clearOffers() {
        offerGroupFeedLocalDataSource.clear()
    }

    /**
     * Runs inside map, so it executes on the I/O scheduler, and an exception thrown by cacheOffers
     * fails the returned Single.
     */
    private fun cacheOfferGroup(generalOfferGroupData: GeneralOfferGroupData): Pair<List<String>, Int> {
        return offerGroupFeedLocalDataSource.cacheOffers(generalOfferGroupData.data)
    }
}
