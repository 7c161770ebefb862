/*
 * Adds a carousel of quick-action cards to the task feed controller, with one model per action and
 * every model sharing one event subject.
 */
package pelmerel.android.feature.feed.task.quickactions

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.task.TaskFeedViewState
import pelmerel.android.feature.feed.task.common.TaskAction
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

fun ContextAwareTypedEpoxyController<TaskFeedViewState>.addQuickActionsCarousel(
    actions: List<ActionItemViewState>,
    eventSubject: io.reactivex.subjects.PublishSubject<TaskAction>,
) {
    carousel {
        id("quick-actions-carousel-task-feed-carousel")

        models(
            actions.mapIndexed { index, item ->
                QuickActionItemModel(index)
                    .id("action ${item.id}")
                    .item(item)
                    .eventSubject(eventSubject)
            })

        padding(Carousel.Padding.resource(R.dimen.quick_actions_carousel_padding, R.dimen.quick_actions_carousel_item_spacing))
    }
}
