/*
 * Turns user actions on the cancellation dialogs, and the reason the user picks, into analytics
 * events. Every event goes through the view model's trackEvent. onDialogAction first sends a
 * per-type event from the sick-reason or other-reason handler. Then, for any SUBMIT, it adds a
 * landing-screen event. onReasonSelected picks between two screen events based on whether the
 * reason is TALENT_SICK.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteScreen
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteTrackingParameters
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationAction
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationType

class JobCancellationReasonsTracker(
    private val viewModel: JobCancellationReasonsViewModel
) {
    /**
     * Track events based on different dialog actions
     */

    /**
     * Handles cancellation actions for other reasons
     */
    private fun handleOtherReasonAction(action: CancellationAction) {
        when (action) {
            // Only CLOSE is tracked for other-reason dialogs. SUBMIT and LINK_OPENED send nothing
            // from this handler.
            CancellationAction.CLOSE -> viewModel.trackEvent(SickNoteEvent.GoBackButtonTapped())
            else -> {}
        }
    }

    /**
     * Handles cancellation actions for sick reasons
     */
    private fun handleSickReasonAction(action: CancellationAction) {
        // This when has no else branch, so a new CancellationAction value stops it from compiling
        // until that value is mapped.
        viewModel.trackEvent(
            when (action) {
                CancellationAction.CLOSE -> SickNoteEvent.SubmitLaterButtonTapped()
                CancellationAction.SUBMIT -> SickNoteEvent.SubmitNowButtonTapped()
                CancellationAction.LINK_OPENED -> SickNoteEvent.HowToSubmitLaterButtonClicked()
            }
        )
    }

    /**
     * Track user actions on different dialogs
     */
    fun onDialogAction(action: CancellationAction, dialogType: CancellationType) {

        // Dialog types other than these two get no per-type event, but can still get the SUBMIT
        // event below.
        when (dialogType) {
            CancellationType.CANCEL_FOR_SICK_REASONS -> handleSickReasonAction(action)
            CancellationType.CANCEL_FOR_OTHER_REASONS -> handleOtherReasonAction(action)
            else -> {}
        }

        // Runs after the per-type event, whatever the dialog type. For example, SUBMIT on the sick
        // dialog sends SubmitNowButtonTapped and then SickLeaveLandingScreen.
        if (action == CancellationAction.SUBMIT) {
            viewModel.trackEvent(SickNoteScreen.SickLeaveLandingScreen(listOf(SickNoteTrackingParameters.CANCEL_CONFIRMATION_SCREEN)))
        }
    }

    /**
     * Track when a reason is selected
     */
    fun onReasonSelected(reason: JobCancellationReason?) {
        // A null reason and every non-sick reason both fall to the other-reason screen event.
        if (reason == JobCancellationReason.TALENT_SICK) {
            viewModel.trackEvent(SickNoteScreen.CancelConfirmationSickReasonScreen)
        } else {
            viewModel.trackEvent(SickNoteScreen.CancelConfirmationOtherReasonScreen)
        }
    }
}
