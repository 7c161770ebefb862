/*
 * Screen state for the news feed: the load task starts as Loading, and the feed data starts as an
 * event with an empty card list.
 */
package pelmerel.android.feature.profilemenu.news.uistate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.appboy.events.FeedUpdatedEvent

data class NewsFeedViewState (

    val newsFeedTask: Async<Boolean> = Loading(),
    val data: FeedUpdatedEvent = FeedUpdatedEvent(listOf(), "", false, 0)
) : MvRxState
