/*
 * Reports app activation by zipping feature flags with the cached user status on the injected IO
 * scheduler, and sends a tracking event only for a successful status. Subscriptions are held in a
 * CompositeDisposable that is disposed in onCleared. Push initialization, session refresh and the
 * start of tracking are delegated to injected collaborators when the activity calls in.
 */
package pelmerel.android.app.ui.home

import androidx.lifecycle.ViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.data.domain.repository.SessionStorage
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.StatusResult
import pelmerel.android.push.BrazePushManager

class HomeViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val zenTrackingRepository: TrackingRepository,
    private val appSessionRepository: SessionStorage,
    private val features: FeatureFlagRepository,
    private val pushManager: BrazePushManager,
    private val ioScheduler: Scheduler
) : ViewModel() {

    private val disposables = CompositeDisposable()

    fun trackAppActivated(fromPush: Boolean) {
        // The session is cleared on each activation and refreshed again in stopTracking on pause.
        appSessionRepository.clearSession()
        val disposable = Single.zip(
            features.getAllFlags().onErrorReturn { fallbackFlags(it) },
            statusCacheDataSource.status,
            BiFunction { flags: Map<String, String>, statusResult: StatusResult ->
                handleAppActivated(fromPush, flags, statusResult)
            }
        )
            .subscribeOn(ioScheduler)
            .onErrorReturn(::logActivationError)
            .ignoreElement()
            .subscribe(::logForeground)
        disposables.add(disposable)
    }

    fun stopTracking() {
        appSessionRepository.refreshSession()
        zenTrackingRepository.startTracking()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private fun logForeground() = Timber.i("App is on foreground")

    fun registerPush() {
        pushManager.initialize()
    }

    private fun fallbackFlags(it: Throwable) =
        emptyMap<String, String>()

    private fun handleAppActivated(fromPush: Boolean, flags: Map<String, String>, statusResult: StatusResult) {
        // Any non-success status sends no event, yet the chain still completes and logs the
        // foreground message.
        if (statusResult is StatusResult.Success) {
            val userId = statusResult.status.userUuid
            zenTrackingRepository.trackEvent(userId, fromPush, flags)
            Timber.i("App activated event sent successfully")
        }
    }

    private fun logActivationError(it: Throwable) {
        Timber.w("App activated event failed: $it")
    }
}
