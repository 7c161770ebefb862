/*
 * Builds the rows of the single-job cancellation consequences screen from the view state and
 * passes user choices to an event callback. Each build emits two reason descriptions with a
 * divider between them, a warning, a terms checkbox and two buttons. The checkbox's checked flag
 * and the proceed button's disabled flag both come from termsAccepted. Ticking the checkbox,
 * cancelling or proceeding each sends one TermAcceptanceEvent, and the callback owner answers by
 * pushing a new state through setData.
 */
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
            setId("reason-description-sick")
            setColorRes(R.string.single_cancellation_description_count_second)
            setCountRes(R.drawable.ic_12_life_guard)
            setIconRes(R.string.single_cancellation_description_sick)
        }

        dividerItem {
            setKey("divider1")
        }

        singleCancellationReasonDescription {
            setId("reason-description-no-time")
            setColorRes(R.string.single_cancellation_description_count_first)
            setCountRes(R.drawable.ic_12_clock)
            setIconRes(R.string.single_cancellation_description_no_time)
        }

        singleCancellationReasonWarning {
            setId("warning-description")
            setTitleRes(R.string.single_cancellation_warning_title)
            setDescriptionRes(R.string.single_cancellation_warning_description)
        }

        // The listener reads the checkbox's own checked flag rather than the state, so the event
        // carries the value the user just set; the row shows that value from termsAccepted on the
        // next build.
        singleCancellationTermsSwitch {
            id("cancellation-terms-switch")
            setChecked(nonNullState.termsAccepted)
            setSwitchListener { view ->
                val isChecked = (view as CheckBox).isChecked
                eventCallback.onEvent(TermAcceptanceEvent.TermAcceptanceStatusChanged(isChecked))
            }
        }

        roundedPrimaryButton {
            setKey("cancellation-cancel-button")
            setTextRes(R.string.continue_edit)
            setClickListener { //abort the cancellation
                eventCallback.onEvent(TermAcceptanceEvent.TermDeclined)
            }
        }

        secondaryButtonRounded {
            setKey("cancellation-proceed-button")
            setTextRes(R.string.continue_cancel)
            // While termsAccepted is false the proceed button is disabled, so the user has to tick
            // the terms checkbox before TermAccepted can be sent.
            setDisabled(!nonNullState.termsAccepted)
            setClickListener { //go to reasons screen
                eventCallback.onEvent(TermAcceptanceEvent.TermAccepted)
            }
        }
    }
}
