/*
 * State for the navigator: groupId has to be supplied, while groupName and nextScreen keep their
 * empty and NONE defaults until the group is found.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.offer.OfferGroupData

data class OfferGroupNavigatorViewState(
    val offerGroupsRequest: Async<OfferGroupData.PoolOfferGroupData> = Uninitialized,
    val groupId: String,
    val groupName: String = "",
    val nextScreen: NavigationTarget = NavigationTarget.NONE
): MvRxState
