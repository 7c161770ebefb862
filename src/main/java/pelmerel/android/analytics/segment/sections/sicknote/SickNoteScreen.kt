/*
 * Lists the sick-note screens that serve as the screen of sick-note events. Each screen gives
 * Screen its lowercase name, its lowercase section and a property map built from tracking
 * parameters. The fixed screens are objects with no properties. The landing and upload
 * confirmation screens are data classes that carry the caller's parameters.
 */
package pelmerel.android.analytics.segment.sections.sicknote

import androidx.annotation.Keep
import pelmerel.android.analytics.segment.sections.Screen

/**
 * Private, like the section names, so screens can only be built inside this file. toString
 * supplies the name text Screen receives.
 */
@Keep
private enum class SickNoteScreenName {
    CANCEL_CONFIRMATION_SICK_REASON,
    CANCEL_CONFIRMATION_OTHER_REASON,
    SICK_NOTE_TYPE,
    PAPER_SICK_NOTE_RECEIVED_MODAL,
    ELECTRONIC_SICK_NOTE_RECEIVED_MODAL,
    SICK_NOTE_RECEIVED_MODAL,
    PAPER_SICK_NOTE_DETAIL,
    ELECTRONIC_SICK_NOTE_DETAIL,
    MY_ATTENDANCE_RATE,
    PAPER_SICK_NOTE_UPLOAD;

    override fun toString() = name.lowercase()
}

/**
 * The section defaults to cancel_shift; only MyAttendanceRateScreen passes account.
 */
@Keep
private enum class SickNoteSectionName {
    CANCEL_SHIFT,
    ACCOUNT;

    override fun toString() = name.lowercase()
}

sealed class SickNoteScreen private constructor(
    screenName: SickNoteScreenName,
    section: SickNoteSectionName = SickNoteSectionName.CANCEL_SHIFT,
    params: List<SickNoteTrackingParameters> = emptyList()
) : Screen(
    screenName.toString(),
    section.toString(),
    params.map {
        /**
         * map followed by toMap keeps the last value for a repeated key, matching associate in
         * SickNoteEvent.
         */
        it.toTrackingProperty()
    }.toMap()
) {

    object CancelConfirmationSickReasonScreen : SickNoteScreen(SickNoteScreenName.CANCEL_CONFIRMATION_SICK_REASON)

    object CancelConfirmationOtherReasonScreen : SickNoteScreen(SickNoteScreenName.CANCEL_CONFIRMATION_OTHER_REASON)

    object PaperSickNoteReceivedModalScreen : SickNoteScreen(SickNoteScreenName.PAPER_SICK_NOTE_RECEIVED_MODAL)

    object ElectronicSickNoteReceivedModalScreen : SickNoteScreen(SickNoteScreenName.ELECTRONIC_SICK_NOTE_RECEIVED_MODAL)

    // Being a data class, two instances with equal params compare equal. It is reported as
    // sick_note_type.
    data class SickLeaveLandingScreen(private val params: List<SickNoteTrackingParameters>) :
        SickNoteScreen(SickNoteScreenName.SICK_NOTE_TYPE, params = params)

    object PaperSickNoteDetailScreen : SickNoteScreen(SickNoteScreenName.PAPER_SICK_NOTE_DETAIL)

    object ElectronicSickNoteDetailScreen : SickNoteScreen(SickNoteScreenName.ELECTRONIC_SICK_NOTE_DETAIL)

    data class SickNoteUploadConfirmationScreen(private val params: List<SickNoteTrackingParameters>) :
        SickNoteScreen(SickNoteScreenName.SICK_NOTE_RECEIVED_MODAL, params = params)

    object PaperSickNoteUploadScreen : SickNoteScreen(SickNoteScreenName.PAPER_SICK_NOTE_UPLOAD)

    // The only screen placed in the account section.
    object MyAttendanceRateScreen :
        SickNoteScreen(SickNoteScreenName.MY_ATTENDANCE_RATE, SickNoteSectionName.ACCOUNT)
}
