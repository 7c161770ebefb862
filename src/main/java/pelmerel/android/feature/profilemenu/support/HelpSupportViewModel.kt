/*
 * Builds the help screen state from two independent sources started in init. The user's status
 * comes from an Rx stream on ioScheduler, and the contact and chatbot feature flags are read in a
 * coroutine on ioDispatcher. Both run concurrently and write separate state fields. loadStatus is
 * public so the fragment can retry after a failure.
 */
package pelmerel.android.feature.profilemenu.support

import com.airbnb.mvrx.Success
import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.emailValue
import javax.inject.Inject

/**
 * Holds the state of [HelpSupportFragment]: loads the user's status and the support feature flags,
 * and offers [trackEvent] for tracking.
 */
internal class HelpSupportViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val trackingManager: AnalyticsTracker,
    private val features: FeatureFlagRepository,
    private val ioScheduler: Scheduler,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<HelpSupportViewState>(HelpSupportViewState()) {

    /**
     * Lets MvRx create this view model with its initial state from the class reference.
     */
    companion object : PelmerelViewModelFactory<HelpSupportViewModel, HelpSupportViewState>(
        HelpSupportViewModel::class.java
    )

    init {
        loadStatus()
        fetchFeatureFlags()
    }

    fun loadStatus() {
        statusCacheDataSource.status
            .subscribeOn(ioScheduler)
            .execute {
                // Only a successful request with a successful result carries the user's status
                val result = if (it is Success) it() else null
                // A Success holding StatusResult.Success gives the email, and showTalentGuide
                // comes from isOnboarded. A Loading request, a Fail request or any other
                // StatusResult leaves status null, so showTalentGuide is false and userEmail is an
                // empty string.
                val status = (result as? StatusResult.Success)?.status
                copy(
                    statusRequest = it,
                    showTalentGuide = status?.state?.isOnboarded() ?: false,
                    userEmail = if (status != null) status.contactInfo.emailValue else ""
                )
            }
    }

    fun trackEvent(event: ScreenEvent) {
        trackingManager.track(event)
    }

    /**
     * Checks if [LocalFeatureFlag.HIDE_CONTACT_INFORMATION] and [LocalFeatureFlag.SHOW_CHAT_BOT]
     * are enabled and stores the results in the state.
     */
    private fun fetchFeatureFlags() = viewModelScope.launch(ioDispatcher) {
        // blockingGet holds the ioDispatcher thread until each flag resolves. The two separate
        // setState calls let hideContactInfo land before enableChatBot is read.
        setState {
            copy(hideContactInfo = features.isEnabled(LocalFeatureFlag.HIDE_CONTACT_INFORMATION).blockingGet())
        }
        setState {
            copy(enableChatBot = features.isEnabled(LocalFeatureFlag.SHOW_CHAT_BOT).blockingGet())
        }
    }
}
