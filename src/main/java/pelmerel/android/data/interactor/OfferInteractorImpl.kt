/*
 * Fetches recommended and locked offers from the repository and keeps the latest results in
 * memory. Any fetch error becomes an empty list. isRecommended reflects only the last successful
 * getRecommendedJobs. getLockedJobs reuses the cached locked list unless it is empty, in which
 * case it fetches again.
 */
package pelmerel.android.data.interactor

import io.reactivex.Single
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.service.Offer
import pelmerel.android.service.servicebase.response.LockedJobsResponse
import pelmerel.android.service.servicebase.response.RecommendedJobsResponse

class OfferInteractorImpl(private val offerRepository: OfferRepository, private val features: FeatureFlagRepository) : OfferInteractor {

    /**
     * Starts empty, so the first getLockedJobs call fetches. An empty server result leaves it
     * empty too, so every later call fetches again.
     */
    private var cachedLockedJobs: Single<List<Offer>> = Single.just(listOf())
    private var cachedRecommendedJobs: List<Offer> = emptyList()

    override fun getRecommendedJobs(): Single<List<Offer>> {
        return offerRepository.getRecommendedJobs()
            .map { cacheRecommendedJobs(it) }
            .onErrorReturn { recommendedErrorFallback(it) }
    }

    override fun getLockedJobs(): Single<List<Offer>> = cachedLockedJobs
        .flatMap { resolveLockedJobs(it) }

    /**
     * Uses the offers' equality and returns false until getRecommendedJobs has succeeded once.
     */
    override fun isRecommended(offer: Offer) = cachedRecommendedJobs.contains(offer)

    fun fetchLockedJobs(): Single<List<Offer>> {
        return offerRepository.getLockedJobs()
            .map { cacheLockedJobs(it) }
            .onErrorReturn { lockedErrorFallback(it) }
    }

    private fun cacheLockedJobs(lockedJobs: LockedJobsResponse): List<Offer> {
        cachedLockedJobs = Single.just(lockedJobs.offers.orEmpty())
        return lockedJobs.offers.orEmpty()
    }

    private fun resolveLockedJobs(lockedJobsObservable: List<Offer>) = if (lockedJobsObservable.isEmpty()) fetchLockedJobs() else cachedLockedJobs

    /**
     * A failed fetch returns an empty list and leaves the cache unchanged, so the next
     * getLockedJobs retries.
     */
    private fun lockedErrorFallback(throwable: Throwable) = listOf<Offer>()

    private fun cacheRecommendedJobs(it: RecommendedJobsResponse): List<Offer> {
        // A null data field counts as no recommendations and also clears the earlier cache.
        val data = it.data ?: listOf()
        cachedRecommendedJobs = data
        return data
    }

    private fun recommendedErrorFallback(it: Throwable) = listOf<Offer>()
}
