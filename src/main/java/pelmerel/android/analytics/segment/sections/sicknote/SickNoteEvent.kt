/*
 * Builds the sick-note analytics events, each a ScreenEvent tied to a Screen. Each subclass picks
 * a default screen and a list of SickNoteTrackingParameters. The base constructor turns the event
 * name enum into lowercase text and maps each parameter through toTrackingProperty into the
 * property map. Most events keep the default element_tapped name. ContinueButtonClicked and
 * SickNoteUploadConfirmationViewed set their own name and reuse their params for both screen and
 * event.
 */
package pelmerel.android.analytics.segment.sections.sicknote

import pelmerel.android.analytics.segment.events.ScreenEvent
import pelmerel.android.analytics.segment.sections.Screen

/**
 * associate keeps the last pair when two parameters give the same key, so a repeated parameter
 * yields a single property.
 */
sealed class SickNoteEvent(
    eventName: SickNoteEventNames = SickNoteEventNames.ELEMENT_TAPPED,
    screen: Screen,
    parameters: List<SickNoteTrackingParameters> = emptyList(),
) : ScreenEvent(
    eventName = eventName.toString(),
    screen = screen,
    parameters = parameters.associate { it.toTrackingProperty() },
) {
    // Shares its default screen with SubmitNowButtonTapped and HowToSubmitLaterButtonClicked; only
    // the parameters tell the three taps apart.
    data class SubmitLaterButtonTapped(
        val screen: Screen = SickNoteScreen.CancelConfirmationSickReasonScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.SUBMIT_LATER_BUTTON,
        ),
    )

    data class GoBackButtonTapped(
        val screen: Screen = SickNoteScreen.CancelConfirmationOtherReasonScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.GO_BACK_BUTTON_CENTER,
        ),
    )

    data class SubmitNowButtonTapped(
        val screen: Screen = SickNoteScreen.CancelConfirmationSickReasonScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.SUBMIT_NOW_BUTTON,
        ),
    )

    // Sends two parameters, so both are mapped into the event's properties.
    data class HowToSubmitLaterButtonClicked(
        val screen: Screen = SickNoteScreen.CancelConfirmationSickReasonScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.SUBMIT_HOW_LINK,
            SickNoteTrackingParameters.HOW_TO_SUBMIT_LATER,
        ),
    )

    data class SubmitButtonClicked(
        val screen: Screen = SickNoteScreen.MyAttendanceRateScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.SUBMIT_BUTTON,
        ),
    )

    // params is listed before screen because the default screen is built from it. The same values
    // end up on the screen and on the event. An empty list gives a sick_note_type_selected event
    // with no properties.
    data class ContinueButtonClicked(
        val params: List<SickNoteTrackingParameters>,
        val screen: Screen = SickNoteScreen.SickLeaveLandingScreen(params),
    ) : SickNoteEvent(
        eventName = SickNoteEventNames.SICK_NOTE_TYPE_SELECTED,
        screen = screen,
        parameters = params,
    )

    data class UploadPaperSickLeaveNoticeClicked(
        val screen: Screen = SickNoteScreen.PaperSickNoteUploadScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.UPLOAD_SICK_LEAVE_NOTICE_BUTTON,
        ),
    )

    // Uses the same SUBMIT_BUTTON parameter as SubmitButtonClicked; the screen is what separates
    // them.
    data class SubmitElectronicSickLeaveNoticeClicked(
        val screen: Screen = SickNoteScreen.ElectronicSickNoteDetailScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.SUBMIT_BUTTON,
        ),
    )

    // Follows the ContinueButtonClicked pattern, but is named sick_note_submitted and defaults to
    // the screen reported as sick_note_received_modal.
    data class SickNoteUploadConfirmationViewed(
        val params: List<SickNoteTrackingParameters>,
        val screen: Screen = SickNoteScreen.SickNoteUploadConfirmationScreen(params),
    ) : SickNoteEvent(
        eventName = SickNoteEventNames.SICK_NOTE_SUBMITTED,
        screen = screen,
        parameters = params,
    )

    data class BackToJobsClicked(
        val screen: Screen = SickNoteScreen.PaperSickNoteReceivedModalScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.BACK_TO_JOBS_BUTTON,
        ),
    )

    data class ContinueButtonOnElectronicSickNoteConfirmationClicked(
        val screen: Screen = SickNoteScreen.ElectronicSickNoteReceivedModalScreen,
    ) : SickNoteEvent(
        screen = screen,
        parameters = listOf(
            SickNoteTrackingParameters.CONTINUE_BUTTON,
        ),
    )
}
