/*
 * Holds the Mavericks state for the onboarded home feed: async request results, the load phase,
 * and flags that decide which sections and cards appear. Every field has a default, so the state
 * can be built with no arguments.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Optional
import pelmerel.android.feature.feed.homescreen.onboarded.FeedLoadState
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.NotificationSettingData
import pelmerel.android.model.service.NotificationSettingSearchData

data class OnboardedHomeScreenFeedViewState(
    val homeFeedRequestsAsync: Async<List<Any?>> = Uninitialized,
    val saveSearchRequestsAsync: Async<Optional<NotificationSettingSearchData>> = Uninitialized,
    val pushNotificationEnabledRequestAsync: Async<Optional<NotificationSettingData>> = Uninitialized,
    val dataStatus: FeedLoadState = FeedLoadState.INITIAL,
    val showCertificatesMessage: Boolean = false,
    val jobFeedSections: List<HomeJobFeedType> = emptyList(),
    val initialJobFeedSectionIndex: Int = -1,
    val showPayrollWarning: Boolean = false,
    val saveSearchSuccessfully: Boolean = false,
    val showNotificationCenter: Boolean = false,
    val poolOffersGroupId: String? = null,
    val showSideJobbersBonus: Boolean = false
) : MavericksState {

    /**
     * True once loading has finished, whether or not offers came back; INITIAL, LOADING and
     * MATCHING give false.
     */
    val hasData: Boolean
        get() = dataStatus == FeedLoadState.LOADED_DATA || dataStatus == FeedLoadState.EMPTY

    companion object
}
