package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.Offer

/**
 * Domain-layer interface for offer-related data operations.
 * 
 * Responsible for:
 * - Retrieving offers by location
 * - Retrieving offer group IDs
 * - Clearing offer data
 */
interface OffersRepository {
    /**
     * Clears the stored offers.
     */
    fun clearOffers()
    /**
     * Fetches offers for a location.
     * 
     * @param location location string
     * @return List of Offer objects matching the location
     */
    suspend fun getOffersByLocation(location: String): List<Offer>?

    /**
     * Retrieves a list of offer IDs associated with a specific group.
     * 
     * @param groupId unique identifier of the offer group
     * @return a Pair of (List of offer IDs, count)
     */
    fun getGroupOfferIds(groupId: String): Single<Pair<List<String>, Int>>
}
