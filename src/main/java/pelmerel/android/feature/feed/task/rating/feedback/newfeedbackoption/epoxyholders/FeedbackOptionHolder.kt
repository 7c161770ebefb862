/*
 * Holds the chip group of one feedback option row; bindView must run before chipGroup is read,
 * since the field is lateinit.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxyholders

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.chip.ChipGroup
import pelmerel.android.feature.feed.R

internal open class FeedbackOptionHolder : EpoxyHolder() {
    lateinit var chipGroup: ChipGroup

    override fun bindView(itemView: View) {
        chipGroup = itemView.findViewById(R.id.optionGroup)
    }
}
