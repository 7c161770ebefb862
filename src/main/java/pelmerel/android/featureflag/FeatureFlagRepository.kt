package pelmerel.android.featureflag

import io.reactivex.Single

interface FeatureFlagRepository {
    fun isEnabled(feature: FeatureFlag): Single<Boolean>
    fun getFlagValue(feature: String): Single<String>
    fun clear() {
        // Nothing to clear by default
    }
    fun getAllFlags(): Single<Map<String, String>>
    fun isLoaded(): Single<Boolean>

    /**
     * A no-op default, so implementations need not override it.
     */
    fun defaultInit() {
        // Nothing to do by default
    }
}
