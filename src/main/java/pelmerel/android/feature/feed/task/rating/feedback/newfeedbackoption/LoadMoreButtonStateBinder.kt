/*
 * A state callback, used through withState, that disables the load-more button and gives its text
 * the disabled color when hasSameOptionCount is true. Otherwise it enables the button with the
 * enabled color.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import androidx.core.content.ContextCompat
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.ScrollFeedBinding

class LoadMoreButtonStateBinder(
    private val binding: ScrollFeedBinding,
    private val fragment: FeedbackJobBySentimentDialog
) : (FeedbackOptionViewState) -> Unit {
    override fun invoke(state: FeedbackOptionViewState) {
        // Enabled state and text color both depend on the same flag, so they always change
        // together.
        binding.loadMoreButton.isEnabled = !state.hasSameOptionCount
        val color =
            if (state.hasSameOptionCount) ContextCompat.getColor(
                fragment.requireContext(),
                R.color.feed_disabled_text_color
            )
            else ContextCompat.getColor(
                fragment.requireContext(),
                R.color.feed_enabled_text_color
            )

        binding.loadMoreButton.setTextColor(color)
    }
}
