package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import androidx.core.content.ContextCompat
import pelmerel.android.feature.feed.FeedAttributes
import pelmerel.android.feature.feed.databinding.ScrollFeedBinding

/**
 * This is written as a function of the state so it can be passed straight to withState.
 */
class LoadMoreButtonStateBinder(
    private val binding: ScrollFeedBinding,
    private val fragment: FeedbackJobBySentimentDialog
) : (FeedbackOptionViewState) -> Unit {
    override fun invoke(state: FeedbackOptionViewState) {
        // While hasSameOptionCount is true the button is disabled and its text uses the disabled
        // colour, so how it looks matches whether it can be used.
        binding.loadMoreButton.isEnabled = !state.hasSameOptionCount
        val color =
            if (state.hasSameOptionCount) ContextCompat.getColor(
                fragment.requireContext(),
                FeedAttributes.disabledTextColor
            )
            else ContextCompat.getColor(
                fragment.requireContext(),
                FeedAttributes.enabledTextColor
            )

        binding.loadMoreButton.setTextColor(color)
    }
}
