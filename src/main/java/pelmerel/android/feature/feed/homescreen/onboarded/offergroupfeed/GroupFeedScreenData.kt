package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import java.util.SortedMap
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.StickyHeaderInfoUI
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI

/**
 * Headers come out in the map's key order, so sections follow the ordering of StickyHeaderInfoUI.
 */
data class GroupFeedScreenData(
    val stickyHeaderList: SortedMap<StickyHeaderInfoUI, List<OfferInfoUI>>? = null,
    val showEmptyState: Boolean = false
)
