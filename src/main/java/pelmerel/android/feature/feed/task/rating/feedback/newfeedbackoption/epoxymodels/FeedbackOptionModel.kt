/*
 * Renders one row of feedback options as chips in an Epoxy model. On each bind it clears the
 * holder's chip group and inflates one chip per entry in item.optionsByFeedbackName, marking the
 * options found in selectedFeedbackOptionSet as selected. The three lateinit fields must be set
 * before bind runs. A chip click is passed straight to eventCallback and the model changes no
 * selection itself, so a new selection only shows once a later bind brings a new item.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxymodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackOptionController
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.FeedbackOptionViewState
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxyholders.FeedbackOptionHolder
import pelmerel.android.view.chip.ChipData
import pelmerel.android.view.chip.inflateChip

internal abstract class FeedbackOptionModel : EpoxyModelWithHolder<FeedbackOptionHolder>() {

    lateinit var item: FeedbackOptionViewState
    lateinit var inflater: LayoutInflater
    lateinit var eventCallback: FeedbackOptionController.EventCallback

    private fun renderOptions(holder: FeedbackOptionHolder) = with(holder) {
        // Clearing first keeps a rebind of a reused holder from stacking a second set of chips
        // after the old ones.
        chipGroup.removeAllViews()

        item.optionsByFeedbackName.forEach { (_, option) ->
            val isSelected = item.selectedFeedbackOptionSet.contains(option)
            inflater.inflateChip(
                layoutId = R.layout.view_holder_feedback_option_chip_item,
                viewGroup = chipGroup,
                listener = { onOptionClicked(option, it) },
                chipConfigurationData = ChipData(
                    text = chipGroup.context.getString(option.text),
                    tag = option.optionItem.feedback.name,
                    icon = ContextCompat.getDrawable(chipGroup.context, option.iconResource),
                    iconTint = if (isSelected) R.color.feed_chip_selected_background else R.color.feed_chip_default_background,
                    isSelected = isSelected
                )
            ).let { chip ->
                chipGroup.addView(chip)
            }
        }
    }

    /**
     * The clicked view is ignored; only the option reaches the callback.
     */
    private fun onOptionClicked(option: OptionChip, v: View) {
        eventCallback.onOptionSelected(option)
    }

    override fun bind(holder: FeedbackOptionHolder) {
        super.bind(holder)
        renderOptions(holder)
    }

    override fun createNewHolder(parent: ViewParent): FeedbackOptionHolder {
        return FeedbackOptionHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.feedback_option_group
    }
}
