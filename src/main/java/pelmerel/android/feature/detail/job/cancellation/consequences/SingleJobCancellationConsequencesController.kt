package pelmerel.android.feature.detail.job.cancellation.consequences

import android.content.Context
import android.widget.CheckBox
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.singleCancellationReasonDescription
import pelmerel.android.feature.detail.singleCancellationReasonWarning
import pelmerel.android.feature.detail.singleCancellationTermsSwitch
import pelmerel.android.view.dividerItem
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.roundedPrimaryButton
import pelmerel.android.view.secondaryButtonRounded

/**
 * Renders the cancellation consequences from view state. Every user action goes to eventCallback
 * and is never handled here.
 */
class SingleJobCancellationConsequencesController(
    override val context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<SingleJobCancellationConsequencesViewState>(
    context
) {

    interface EventCallback {
        fun onEvent(event: TermAcceptanceEvent)
    }

    override fun buildModels(state: SingleJobCancellationConsequencesViewState?) {
        // A null state builds no models, so the list stays empty until the first state arrives.
        val nonNullState = state ?: return

        singleCancellationReasonDescription {
            id("reason-description-sick")
            countRes(R.string.single_cancellation_description_count_second)
            iconRes(R.drawable.ic_12_life_guard)
            descriptionRes(R.string.single_cancellation_description_sick)
        }

        dividerItem {
            id("divider1")
        }

        singleCancellationReasonDescription {
            id("reason-description-no-time")
            countRes(R.string.single_cancellation_description_count_first)
            iconRes(R.drawable.ic_12_clock)
            descriptionRes(R.string.single_cancellation_description_no_time)
        }

        singleCancellationReasonWarning {
            id("warning-description")
            titleRes(R.string.single_cancellation_warning_title)
            descriptionRes(R.string.single_cancellation_warning_description)
        }

        singleCancellationTermsSwitch {
            id("cancellation-terms-switch")
            checked(nonNullState.termsAccepted)
            // Sends the checkbox's own checked value rather than toggling termsAccepted, so the
            // state follows what the view shows.
            switchListener { view ->
                val isChecked = (view as CheckBox).isChecked
                eventCallback.onEvent(TermAcceptanceEvent.TermAcceptanceStatusChanged(isChecked))
            }
        }

        roundedPrimaryButton {
            id("cancellation-cancel-button")
            textRes(R.string.continue_edit)
            clickListener { //abort the cancellation
                eventCallback.onEvent(TermAcceptanceEvent.TermDeclined)
            }
        }

        secondaryButtonRounded {
            id("cancellation-proceed-button")
            textRes(R.string.continue_cancel)
            // Proceeding stays disabled until the terms are accepted. termsAccepted starts false,
            // so the button is disabled at first.
            disabled(!nonNullState.termsAccepted)
            clickListener { //go to reasons screen
                eventCallback.onEvent(TermAcceptanceEvent.TermAccepted)
            }
        }
    }
}
