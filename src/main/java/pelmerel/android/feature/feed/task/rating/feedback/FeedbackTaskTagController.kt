/*
 * Turns a FeedbackTaskViewState into one binding model per tag and reports taps through
 * eventSubject. A NEGATIVE rateStatus picks the negative colour pair; every other status uses the
 * positive one. A tag gets that pair's selected text colour if selectedTagSet contains it, and
 * feed_tag_text_none otherwise. A tap emits OnFeedbackTagClicked with the tag; what is shown as
 * selected changes only through a new view state.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import android.content.Context
import androidx.core.content.ContextCompat
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.TaskFeedbackTagBindingModel
import pelmerel.android.feature.feed.task.rating.Sentiment
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

/**
This is where we instruct the view on what to render.
 */
internal class FeedbackTaskTagController(
    override val context: Context,
) : ContextAwareTypedEpoxyController<FeedbackTaskViewState>(context) {

    /**
     * Created on first access; a PublishSubject delivers only to current subscribers, so clicks
     * emitted before anyone subscribes are lost.
     */
    internal val eventSubject: io.reactivex.subjects.PublishSubject<FeedbackTaskEvent> by lazy {
        io.reactivex.subjects.PublishSubject.create<FeedbackTaskEvent>()
    }

    override fun buildModels(viewState: FeedbackTaskViewState?) {
        // A null state adds no models.
        viewState ?: return

        val tagList = viewState.tagList
        val tagCount = tagList.size

        // An empty tag list adds no models.
        if (tagCount > 0) {
            val (backgroundTextRes, selectedTextRes) = when (viewState.rateStatus) {
                Sentiment.NEGATIVE -> R.color.feed_negative_background_color to R.color.feed_negative_selected_text
                else -> R.color.feed_positive_background_color to R.color.feed_positive_selected_text
            }

            // Resolved once to a colour int before the loop, since every tag shares the same
            // background.
            val backgroundColor = ContextCompat.getColor(context, backgroundTextRes)

            tagList.forEach { tag ->
                val isSelected = viewState.selectedTagSet.contains(tag)
                val textColor = when {
                    isSelected -> selectedTextRes
                    else -> R.color.feed_tag_text_none
                }

                val name = tag.name

                val binding = TaskFeedbackTagBindingModel().apply {
                    text("feedback-$name")
                    colorRes(tag.textRes)
                    visible(isSelected)
                    titleRes(backgroundColor)
                    secondaryTextRes(textColor)
                    clickListener { _ ->
                        eventSubject.onNext(FeedbackTaskEvent.OnFeedbackTagClicked(tag))
                    }
                }
                add(binding)
            }
        }
    }
}
