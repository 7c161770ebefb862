/*
 * Turns Appboy feed update events into NewsFeedViewState. The fragment registers feedSubscriber
 * with Appboy and also triggers it directly when a refresh times out. Each event sets newsFeedTask
 * and stores the event itself in data.
 */
package pelmerel.android.feature.profilemenu.news

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.profilemenu.news.uistate.NewsFeedViewState

class NewsFeedViewModel @AssistedInject constructor(@Assisted private val initialState: NewsFeedViewState) :
    BaseViewModel<NewsFeedViewState>(initialState) {

    /**
     * A single instance per view model, so the fragment's remove and subscribe calls always refer
     * to the same subscriber.
     */
    val feedSubscriber = IEventSubscriber<FeedUpdatedEvent> { statusEvent -> handleFeedUpdate(statusEvent) }

    @AssistedFactory
    interface AssistedFactory2 : AssistedViewModelFactory<NewsFeedViewModel, NewsFeedViewState>

    companion object : PelmerelViewModelFactory<NewsFeedViewModel, NewsFeedViewState>(NewsFeedViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext) = NewsFeedViewState()
    }

    private fun handleFeedUpdate(statusEvent: FeedUpdatedEvent) = setState {
        when {
            // Cards are checked first, so an event with cards is a success whatever its user id.
            // The timeout event has 0 cards and user id "failed", so it becomes Fail. A real event
            // with 0 cards becomes Success(false), which the fragment shows as the empty feed.
            statusEvent.cardCount > 0 -> copy(newsFeedTask = Success(true), data = statusEvent)
            statusEvent.userId == "failed" -> copy(
                newsFeedTask = Fail(Throwable()),
                data = statusEvent
            )
            else -> copy(newsFeedTask = Success(false), data = statusEvent)
        }
    }
}
