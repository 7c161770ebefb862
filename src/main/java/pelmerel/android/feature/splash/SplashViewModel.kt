/*
 * Runs the splash screen's startup: fetchAppInitData syncs device traits, initializes A/B testing,
 * reads a feature flag and initializes reCAPTCHA, then runs the force-update and access-token
 * checks concurrently and stores both booleans in initAsync along with the deeplink. The init
 * listener reacts once that list succeeds. A required update shows the force-update dialog, and
 * otherwise the token result decides whether user status is fetched. A successful status is mapped
 * into statusState using the deeplink saved earlier.
 */
package pelmerel.android.feature.splash

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.ReCaptchaProvider
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.provider.deviceuuid.DeviceUuidProvider
import pelmerel.android.data.source.ForceUpdateDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.StatusResult
import pelmerel.android.model.PelmerelDeeplink

class SplashViewModel @Inject constructor(
    val statusCacheDataSource: UserStatusDataSource,
    val accountProvider: AccountRepository,
    val statusMap: StatusResultMapper,
    val features: FeatureFlagRepository,
    private val abSmartlyProvider: AbSmartlyProvider,
    private val deviceUUIDProvider: DeviceUuidProvider,
    private val reCaptchaProvider: ReCaptchaProvider,
    private val trackingManager: AnalyticsTracker,
    private val forceUpdateDataSource: ForceUpdateDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<SplashViewState>(SplashViewState()) {

    init {
        // onSuccess fires only for a Success value, so if any startup step fails, initAsync stays
        // Fail and neither the dialog nor the status fetch happens.
        onAsync(
            SplashViewState::initAsync,
            onSuccess = ::initApp
        )
    }

    // First result: force update check, last result: access token check
    private fun initApp(results: List<Boolean>) {
        // awaitAll keeps the order in which the async blocks were listed. For example, [true,
        // true] shows the dialog and skips the status fetch even though a token exists.
        val isForceUpdateRequired = results.first()
        val hasAccessToken = results.last()

        if (isForceUpdateRequired) {
            setInitCompleted()
        } else {
            checkTokenAndFetchStatus(hasAccessToken)
        }
    }

    private suspend fun trackDeviceAndPrefetchAb() {
        val deviceUuid = deviceUUIDProvider.getDeviceUuid()

        trackingManager.syncTraits(
            SegmentTraits(anonymousUUID = deviceUuid)
        )

        // Suspends until A/B initialization completes, so the later startup steps run only after
        // it.
        abSmartlyProvider.initialize(deviceUuid).await()
    }

    fun fetchAppInitData(deeplink: PelmerelDeeplink?, appVersion: String) {
        suspend {
            trackDeviceAndPrefetchAb()
            // The flag's value is not used; only the wait for it matters here.
            features.isEnabled(LocalFeatureFlag.SHOW_MEMORY_LEAK_POPUP).await()
            reCaptchaProvider.init()

            coroutineScope {
                awaitAll(
                    async {
                        // A failing update check counts as no update required, so it cannot block
                        // startup. Errors from the token check are not caught and fail the whole
                        // list.
                        forceUpdateDataSource.isForceUpdateRequired(appVersion)
                            .onErrorReturn { false }
                            .await()
                    },
                    async {
                        accountProvider.observeHasAccessToken().await()
                    },
                )
            }
        }.execute(ioDispatcher) {
            // The deeplink is stored with every emission, so it is already in state when
            // checkTokenAndFetchStatus runs.
            copy(initAsync = it, deeplink = deeplink)
        }
    }

    fun trackEvent(analyticsEvent: BaseEvent) {
        trackingManager.track(analyticsEvent)
    }

    private fun checkTokenAndFetchStatus(isTokenPresent: Boolean) {
        // The deeplink passed to the mapper comes from this snapshot, taken before the status
        // request starts.
        withState { state ->
            if (!isTokenPresent) {
                // Without a token, no request is made: statusAsync fails at once and statusState
                // resets to Idle.
                setState {
                    copy(
                        statusAsync = Fail(Exception("Status result is failed: there is no token")),
                        statusState = StatusAction.Idle
                    )
                }
            } else {
                suspend { statusCacheDataSource.observeStatus().await() }.execute(ioDispatcher) {
                    if (it is Success) {
                        val result = it()

                        if (result is StatusResult.Success) {
                            copy(
                                statusAsync = it,
                                statusState = statusMap.mapSuccessResultToStatusResultSync(
                                    successResult = result,
                                    deeplink = state.deeplink
                                )
                            )
                        } else {
                            // A non-success StatusResult becomes Fail, while statusState keeps its
                            // previous value.
                            copy(statusAsync = Fail(Exception("Status result is failed")))
                        }
                    } else {
                        // Loading and Fail values from the fetch are stored unchanged.
                        copy(statusAsync = it)
                    }
                }
            }
        }
    }

    /**
     * Only raises the dialog flag; on this path status is never fetched.
     */
    private fun setInitCompleted() {
        setState {
            copy(showForceUpdateDialog = true)
        }
    }

    companion object : PelmerelViewModelFactory<SplashViewModel, SplashViewState>(SplashViewModel::class.java)
}
