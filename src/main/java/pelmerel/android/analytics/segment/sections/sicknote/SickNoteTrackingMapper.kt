/*
 * Turns each sick-note tracking parameter into a key/value pair for analytics, grouping constants
 * by the property key they fill.
 */
package pelmerel.android.analytics.segment.sections.sicknote

// Maps a tracking parameter to its property key and the parameter's string value.
internal fun SickNoteTrackingParameters.toTrackingProperty(): Pair<String, String> = when (this) {
    // Buttons and links share the element_name key, with the constant's toString() text as the
    // value.
    SickNoteTrackingParameters.SUBMIT_LATER_BUTTON,
    SickNoteTrackingParameters.SUBMIT_BUTTON,
    SickNoteTrackingParameters.GO_BACK_BUTTON_CENTER,
    SickNoteTrackingParameters.SUBMIT_NOW_BUTTON,
    SickNoteTrackingParameters.SUBMIT_HOW_LINK,
    SickNoteTrackingParameters.UPLOAD_SICK_LEAVE_NOTICE_BUTTON,
    SickNoteTrackingParameters.CONTINUE_BUTTON,
    SickNoteTrackingParameters.BACK_TO_JOBS_BUTTON -> "element_name" to toString()

    // The when is an expression with no else branch, so a new constant needs a branch here or
    // compilation fails.
    SickNoteTrackingParameters.HOW_TO_SUBMIT_LATER -> "element_text" to toString()

    // Screens go under event_touchpoint.
    SickNoteTrackingParameters.CANCEL_CONFIRMATION_SCREEN,
    SickNoteTrackingParameters.MY_ATTENDANCE_RATE -> "event_touchpoint" to toString()

    // Paper and electronic notes both fill sick_note_type.
    SickNoteTrackingParameters.PAPER_SICK_NOTE,
    SickNoteTrackingParameters.ELECTRONIC_SICK_NOTE -> "sick_note_type" to toString()
}
