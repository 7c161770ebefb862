/*
 * Answers flag reads from Firebase Remote Config and falls back to each flag's default when the
 * config cannot be used. A typed read starts a background fetch and then waits on one shared
 * availability result. If Play services are missing or loading fails with a
 * FirebaseRemoteConfigException, that result is false, and the flag resolves to its default.
 * String, bulk and loaded queries go straight to RemoteConfigSource and skip the availability
 * check.
 */
package pelmerel.android.featureflag.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import pelmerel.android.common.data.CachedObservable
import pelmerel.android.featureflag.FeatureFlag
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.remote.firebase.FirebaseAvailability
import pelmerel.android.featureflag.remote.firebase.RemoteConfigSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app, so the splash's first flag read settles the availability check that later (even blocking) reads share.
 */
@Singleton
class RemoteFeatureManager @Inject constructor(
    private val remoteConfig: RemoteConfigSource,
    private val firebaseAvailability: FirebaseAvailability,
) : FeatureFlagRepository {
    /**
     * Built on first use, so checkFirebaseAvailability runs once through CachedObservable and
     * every later read subscribes to the same observable.
     */
    private val successCache by lazy { CachedObservable(checkFirebaseAvailability().toObservable()).observable }

    override fun isEnabled(feature: FeatureFlag): Single<Boolean> {
        return observeFeature<Boolean>(feature)
    }

    override fun getFlagValue(feature: String): Single<String> {
        return observeStringFeature(feature)
    }

    override fun clear() {
        // The interface's own clear runs before the Firebase config is reset.
        super.clear()
        remoteConfig.resetRemoteConfig()
    }

    fun <T : Any> observeFeature(feature: FeatureFlag): Single<T> {
        // The fetch is not awaited, and the value read below comes from whatever config is active
        // when successCache emits.
        remoteConfig.fetchAndActivate()
        return successCache
            .onErrorReturn { it.fallbackOnError() }
            .singleOrError()
            .map { feature.resolveValue<T>(it) }
    }

    // Falls back to the default value when the remote config could not be loaded
    private fun <T : Any> FeatureFlag.resolveValue(remoteSuccess: Boolean): T {
        @Suppress("UNCHECKED_CAST")
        var value: T = defaultValue as T

        // The default's runtime type picks the getter. A Boolean flag with default false returns
        // remoteConfig.getBoolean(key) when remoteSuccess is true and false otherwise. An Int
        // default throws through flagValueFailure.
        if (remoteSuccess) {
            @Suppress("UNCHECKED_CAST")
            value = when (value) {
                is Boolean -> remoteConfig.getBoolean(key)
                is String -> remoteConfig.getString(key)
                else -> flagValueFailure<T>(value)
            } as T
        }

        return value
    }

    private fun <T> flagValueFailure(value: Any): T {
        error("feature value type is not supported ${value::class.simpleName}")
    }

    /**
     * Emits the string even when the fetch fails, because the success flag is ignored.
     */
    fun observeStringFeature(feature: String): Single<String> {
        return remoteConfig.activateRemoteConfig()
            .flatMap { Single.just(remoteConfig.getString(feature)) }
    }

    private fun checkFirebaseAvailability(): Single<Boolean> {
        return firebaseAvailability.isAvailable()
            .flatMap {
                // Remote initialization is attempted only when Play services report SUCCESS.
                if (it) {
                    remoteConfig.initialized
                } else {
                    Single.just(false)
                }
            }
    }

    private fun Throwable.fallbackOnError(): Boolean {
        return when (this) {
            is FirebaseRemoteConfigException -> false
            else -> throw Exceptions.propagate(this)
        }
    }

    override fun getAllFlags(): Single<Map<String, String>> {
        return remoteConfig.getAllValues()
    }

    override fun isLoaded(): Single<Boolean> {
        return remoteConfig.activateRemoteConfig()
    }

}
