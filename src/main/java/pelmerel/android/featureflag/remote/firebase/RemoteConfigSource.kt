/*
 * Wraps a FirebaseRemoteConfig in logging calls and Rx Singles built from its Task callbacks. The
 * initialized Single installs defaults from LocalFeatureFlag and reports whether the first fetch
 * and activate succeeded. The other calls fetch again, either fire-and-forget, emitting success or
 * failure, or returning every active value as strings.
 */
package pelmerel.android.featureflag.remote.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import pelmerel.android.featureflag.local.LocalFeatureFlag
import javax.inject.Inject

class RemoteConfigSource @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    returnScheduler: Scheduler,
) {

    fun resetRemoteConfig() {
        Timber.i("Remote config reset")
        remoteConfig.reset()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.i("Remote config reset success: ${task.isSuccessful}")
                } else {
                    // A failed task is expected to carry an exception, and the !! throws if it
                    // does not.
                    Timber.e(task.exception!!)
                }
            }
    }


    fun getBoolean(key: String) = remoteConfig.getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    /**
     * Maps each LocalFeatureFlag key to its default value, and is built the first time initialized
     * is subscribed.
     */
    private val defaults by lazy {
        HashMap<String, Any>().apply {
            enumValues<LocalFeatureFlag>().forEach {
                this[it.key] = it.defaultValue
            }
        }
    }

    fun getAllValues(): Single<Map<String, String>> {
        return Single.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    val configs = remoteConfig.all
                    val newConfigs = LinkedHashMap<String, String>(configs.size.coerceAtLeast(16))
                    configs.forEach {
                        newConfigs.put(it.key, it.value.asString())
                    }

                    emitter.onSuccess(newConfigs)
                }
        }
    }

    /**
     * Single.create runs this body on each subscription, setting defaults without waiting and
     * fetching again. Only success emits true, and a failure errors with the task's exception.
     * Results are delivered on returnScheduler.
     */
    val initialized = Single.create<Boolean> { emitter ->
        remoteConfig.setDefaultsAsync(defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.i("Remote config success: ${task.isSuccessful}")
                    emitter.onSuccess(task.isSuccessful)
                } else {
                    val exception = task.exception!!
                    Timber.e(exception)
                    emitter.onError(exception)
                }
            }
    }
        .observeOn(returnScheduler)

    /**
     * Fire-and-forget, where the outcome is only logged.
     */
    fun fetchAndActivate() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.i("Remote config success: ${task.isSuccessful}")
                } else {
                    Timber.e(task.exception!!)
                }
            }
    }

    fun activateRemoteConfig(): Single<Boolean> {
        // Never errors, and a failed fetch emits false.
        return Single.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task -> emitter.onSuccess(task.isSuccessful) }
        }
    }
}
