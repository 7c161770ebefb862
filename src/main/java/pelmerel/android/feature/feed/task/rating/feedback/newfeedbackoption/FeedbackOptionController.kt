/*
 * Shows the feedback option screen as a single Epoxy model. The model is built from the whole
 * FeedbackOptionViewState and is given the fragment's layout inflater and the callback that
 * reports chip selections.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption.epoxymodels.FeedbackOptionModel_

class FeedbackOptionController(
    private val eventCallback: EventCallback,
    private val fragment: Fragment,
) : TypedEpoxyController<FeedbackOptionViewState>() {

    override fun buildModels(data: FeedbackOptionViewState?) {
        // A null state adds no models, so the list stays empty until the first state arrives.
        if (data == null) return
        data.let { viewState ->
            FeedbackOptionModel_().apply {
                id("option_item")
                item(viewState)
                inflater(fragment.layoutInflater)
                eventCallback(this@FeedbackOptionController.eventCallback)
            }.addTo(this)
        }
    }

    interface EventCallback {
        fun onOptionSelected(option: OptionChip)
    }
}
