/*
 * Offer lookups: recommended and locked jobs as Rx Singles, plus a check whether an offer is
 * recommended.
 */
package pelmerel.android.data.interactor

import io.reactivex.Single
import pelmerel.android.model.service.Offer

interface OfferInteractor {
    fun isRecommended(offer: Offer): Boolean
    fun getLockedJobs(): Single<List<Offer>>
    fun getRecommendedJobs(): Single<List<Offer>>
}
