/*
 * Backs the profile settings screen and turns Rx sources into Async state with execute, so each
 * request field moves through loading to success or failure. On creation it records the app
 * version and the delete-profile flag. Logout runs session cleanup on the IO scheduler and records
 * the outcome, and a search-settings fetch decides whether the notification center entry is shown.
 * Tracking fires before cleanup starts, and the push token is removed only after cleanup succeeds.
 */
package pelmerel.android.feature.profilemenu.settings

import android.annotation.SuppressLint
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.reactivex.Scheduler
import java.util.Optional
import pelmerel.android.analytics.event.funnel.profile.MyProfileLogOutClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.AppVersionInfo
import pelmerel.android.data.SessionCleaner
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.push.BrazePushManager
import pelmerel.android.service.servicebase.entities.RetrofitException
import javax.inject.Inject

class ProfileSettingsViewModel @Inject constructor(
    private val talentExperienceRepository: TalentSettingsRepository,
    private val buildInformation: AppVersionInfo,
    private val cleanup: SessionCleaner,
    private val trackingManager: AnalyticsTracker,
    private val errorDisplayer: ErrorDisplayer,
    private val features: FeatureFlagRepository,
    private val pushManager: BrazePushManager,
    private val ioScheduler: Scheduler
) : BaseViewModel<SettingsViewState>(SettingsViewState()) {

    companion object : PelmerelViewModelFactory<ProfileSettingsViewModel, SettingsViewState>(
        ProfileSettingsViewModel::class.java
    )

    init {
        /**
         * blockingGet makes construction wait for the flag on the calling thread before setState
         * is called.
         */
        loadDeleteProfileFlag()
    }

    @SuppressLint("CheckResult")
    private fun loadDeleteProfileFlag() {
        val deleteProfileFlagEnabled = features.isEnabled(LocalFeatureFlag.SHOW_DELETE_PROFILE)
            .blockingGet()
        setState { copy(version = buildInformation.versionName, showDeleteProfileItem = deleteProfileFlagEnabled) }
    }

    fun logout() {
        trackingManager.track(MyProfileLogOutClick(ProfileScreen.MyProfileSettingsLogOutScreen))
        // toSingleDefault(true) turns the Completable into a Single so execute can wrap it as
        // Async; the true value only marks completion.
        cleanup.logout()
            .toSingleDefault(true)
            .subscribeOn(ioScheduler)
            .execute {
                // The else branch covers Loading, which only updates logoutRequest.
                when (it) {
                    is Fail -> {
                        // Other failures store the Fail without a message and reset
                        // logoutErrorMessageRes to its default value.
                        val error = it.error
                        // Only network and HTTP failures get a user-facing error message
                        if (error is RetrofitException &&
                            (error.kind == RetrofitException.Kind.NETWORK || error.kind == RetrofitException.Kind.HTTP)
                        ) {
                            copy(logoutRequest = it, logoutErrorMessageRes = errorDisplayer.getErrorMessageRes(error))
                        } else {
                            copy(logoutRequest = it, logoutErrorMessageRes = SettingsViewState().logoutErrorMessageRes)
                        }
                    }
                    is Success -> {
                        // Token removal happens only on the Success branch, so a failed cleanup
                        // leaves the push token in place.
                        pushManager.deleteFirebaseToken()
                        copy(logoutRequest = it)
                    }
                    else -> copy(logoutRequest = it)
                }
            }
    }

    /**
     * Each call starts a new getSearchSettings request on the IO scheduler without checking
     * whether one is already running.
     */
    fun fetchNotificationSearchData() {
        withState { it ->
            talentExperienceRepository.getSearchSettings()
                .subscribeOn(ioScheduler)
                .execute(FetchNotificationSearchReducer)
        }
    }

    private object FetchNotificationSearchReducer :
        Function2<SettingsViewState, Async<Optional<List<NotificationSettingSearchData>>>, SettingsViewState> {
        override fun invoke(
            state: SettingsViewState,
            request: Async<Optional<List<NotificationSettingSearchData>>>
        ): SettingsViewState {
            // showNotificationCenter is true only when the Optional holds a list, even an empty
            // one. An absent value falls back to the local emptyList, which returns null, so the
            // comparison yields false. For example, Optional.of(listOf()) gives true and
            // Optional.empty() gives false.
            return if (request is Success) {
                state.copy(
                    savedSearchInformationTask = request,
                    showNotificationCenter = (request() as Optional<List<NotificationSettingSearchData>>)
                        .orElseGet(::emptyList) != null
                )
            } else {
                state.copy(savedSearchInformationTask = request)
            }
        }

        /**
         * Shadows the standard emptyList inside this object and returns null, acting as the
         * absent-value marker for the check above.
         */
        private fun emptyList(): List<NotificationSettingSearchData>? = null
    }
}
