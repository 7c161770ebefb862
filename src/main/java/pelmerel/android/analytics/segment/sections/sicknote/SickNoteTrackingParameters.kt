/*
 * Tracking parameters attached to sick-note events and screens. Each prints as its lowercase
 * constant name and becomes a property through toTrackingProperty.
 */
package pelmerel.android.analytics.segment.sections.sicknote

import androidx.annotation.Keep

@Keep
enum class SickNoteTrackingParameters {
    SUBMIT_LATER_BUTTON,
    SUBMIT_BUTTON,
    SUBMIT_NOW_BUTTON,
    GO_BACK_BUTTON_CENTER,
    SUBMIT_HOW_LINK,
    HOW_TO_SUBMIT_LATER,
    CANCEL_CONFIRMATION_SCREEN,
    MY_ATTENDANCE_RATE,
    PAPER_SICK_NOTE,
    ELECTRONIC_SICK_NOTE,
    UPLOAD_SICK_LEAVE_NOTICE_BUTTON,
    BACK_TO_JOBS_BUTTON,
    CONTINUE_BUTTON;

    override fun toString() = name.lowercase()
}
