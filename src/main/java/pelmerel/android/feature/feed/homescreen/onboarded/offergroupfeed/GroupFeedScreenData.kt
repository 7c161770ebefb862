package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import java.util.SortedMap
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.StickyHeaderInfo
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUi

/**
 * Headers come out in the map's key order, so sections follow the ordering of StickyHeaderInfo.
 */
data class GroupFeedScreenData(
    val stickyHeaderList: SortedMap<StickyHeaderInfo, List<OfferInfoUi>>? = null,
    val showEmptyState: Boolean = false
)
