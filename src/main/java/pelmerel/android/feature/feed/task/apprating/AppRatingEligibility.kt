/*
 * Decides whether to offer the app rating dialog. It combines the REVIEW_APP feature flag with the
 * current values of the rated flag and the decline counter, and it requires a company rating of at
 * least 5.
 */
package pelmerel.android.feature.feed.task.apprating

import javax.inject.Inject
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Single
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag

class AppRatingEligibility @Inject constructor(
    private val featureFlags: FeatureFlagRepository,
    private val hasRatedPelmerel: Preference<Boolean>,
    private val hasDeclinedRating: Preference<Int>
) {

    fun shouldShowAppRating(companyRating: Int): Single<Boolean> {
        // zip waits for all three sources and fails if any of them fails. For example, rating 5,
        // flag on, not rated and count 2 give true, while count 3 gives false.
        return Single.zip(
            featureFlags.isEnabled(LocalFeatureFlag.REVIEW_APP),
            getHasRatedSingle(),
            getDeclineLimitReachedSingle()
        ) { isAppReviewFlagEnabled, hasAlreadyOpenedDialog, declineLimitReached ->
            val isFiveStar = isFiveStar(companyRating)
            isFiveStar && isAppReviewFlagEnabled && !hasAlreadyOpenedDialog && !declineLimitReached
        }
    }

    private fun getDeclinedRatingSingle(): Single<Int> {
        // asObservable emits the current value first. take(1) turns that into a one-shot Single
        // instead of following later changes.
        return hasDeclinedRating.asObservable().take(1).singleOrError()
    }

    private fun isFiveStar(companyRating: Int) = companyRating >= 5

    private fun getDeclineLimitReachedSingle(): Single<Boolean> {
        return getDeclinedRatingSingle().map { hitDeclineLimit(it) }
    }

    private fun getHasRatedSingle(): Single<Boolean> {
        return hasRatedPelmerel.asObservable().take(1).singleOrError()
    }

    companion object {

        private fun hitDeclineLimit(count: Int): Boolean {
            // A count of 3 or more declines ends eligibility.
            return count >= 3
        }
    }
}
