/*
 * Loads and saves one push-notification switch through the settings repository and folds each
 * request into NotificationCenterViewState. Each public method awaits the repository's Rx result
 * on the IO dispatcher, and execute passes every Async stage (loading, success, failure) to a
 * reducer object. Fetch and save keep separate request fields but both write the shared enabled
 * value, so whichever succeeds last decides what the screen shows.
 */
package pelmerel.android.feature.profilemenu.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import java.util.Optional
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.model.service.NotificationSettingData
import javax.inject.Inject

class NotificationCenterViewModel @Inject constructor(
    private val talentExperienceRepository: TalentSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<NotificationCenterViewState>(NotificationCenterViewState()) {

    companion object : PelmerelViewModelFactory<NotificationCenterViewModel, NotificationCenterViewState>(
        NotificationCenterViewModel::class.java
    )
    fun fetchPushNotificationEnabled() {
        suspend {
            talentExperienceRepository.fetchNotificationSetting().await()
        }.execute(ioDispatcher, reducer = FetchNotificationSettingReducer)
    }

    fun savePushNotificationEnabled(enabled: Boolean) {
        suspend {
            talentExperienceRepository.updateNotificationSetting(enabled).await()
        }.execute(ioDispatcher, reducer = SaveNotificationSettingReducer)
    }

    private object FetchNotificationSettingReducer :
        Function2<NotificationCenterViewState, Async<Optional<NotificationSettingData>>, NotificationCenterViewState> {
        override fun invoke(
            state: NotificationCenterViewState,
            request: Async<Optional<NotificationSettingData>>
        ): NotificationCenterViewState {
            // On Success, an empty Optional falls back to defaultSettingData, so enabled becomes
            // null rather than false. Loading and failure replace only the request field and keep
            // the previous enabled value.
            return if (request is Success) {
                state.copy(
                    pushNotificationEnabledRequest = request,
                    enabled = (request() as Optional<NotificationSettingData>)
                        .orElseGet(::defaultSettingData)
                        ?.enabled
                )
            } else {
                state.copy(pushNotificationEnabledRequest = request)
            }
        }

        /**
         * Returns null as the fallback, so orElseGet yields null and the safe call on enabled
         * carries it through.
         */
        private fun defaultSettingData(): NotificationSettingData? = null
    }

    private object SaveNotificationSettingReducer :
        Function2<NotificationCenterViewState, Async<Optional<NotificationSettingData>>, NotificationCenterViewState> {
        override fun invoke(
            state: NotificationCenterViewState,
            request: Async<Optional<NotificationSettingData>>
        ): NotificationCenterViewState {
            // Same mapping as the fetch reducer, written with orElse(null): a present setting
            // yields its enabled flag, and an empty Optional yields null.
            return if (request is Success) {
                state.copy(
                    savePushNotificationEnabledRequest = request,
                    enabled = request()?.orElse(null)?.enabled
                )
            } else {
                state.copy(savePushNotificationEnabledRequest = request)
            }
        }
    }
}
