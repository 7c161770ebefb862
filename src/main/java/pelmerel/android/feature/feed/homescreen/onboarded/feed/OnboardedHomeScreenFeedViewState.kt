package pelmerel.android.feature.feed.homescreen.onboarded.feed

import com.airbnb.mvrx.b
import com.airbnb.mvrx.q
import com.airbnb.mvrx.u0
import java.util.Optional
import pelmerel.android.feature.feed.homescreen.onboarded.FeedLoadState
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.NotificationSettingData
import pelmerel.android.model.service.NotificationSettingSearchData

data class OnboardedHomeScreenFeedViewState(
    val homeFeedRequestsAsync: b<List<Any>> = u0.e,
    val saveSearchRequestsAsync: b<Optional<NotificationSettingSearchData>> = u0.e,
    val pushNotificationEnabledRequestAsync: b<Optional<NotificationSettingData>> = u0.e,
    val dataStatus: FeedLoadState = FeedLoadState.INITIAL,
    val showCertificatesMessage: Boolean = false,
    val jobFeedSections: List<HomeJobFeedType> = emptyList(),
    val initialJobFeedSectionIndex: Int = -1,
    val showPayrollWarning: Boolean = false,
    val saveSearchSuccessfully: Boolean = false,
    val showNotificationCenter: Boolean = false,
    val poolOffersGroupId: String? = null,
    val showSideJobbersBonus: Boolean = false
) : q {

    /**
     * EMPTY counts as well, so only INITIAL, LOADING and MATCHING report false.
     */
    val hasData: Boolean
        get() = dataStatus == FeedLoadState.LOADED_DATA || dataStatus == FeedLoadState.EMPTY

    companion object
}
