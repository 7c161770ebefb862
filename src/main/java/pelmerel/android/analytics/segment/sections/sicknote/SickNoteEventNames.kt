/*
 * Event names, sent as the lowercase constant name, e.g. SICK_NOTE_SUBMITTED becomes
 * sick_note_submitted.
 */
package pelmerel.android.analytics.segment.sections.sicknote

import androidx.annotation.Keep

@Keep
enum class SickNoteEventNames {
    ELEMENT_TAPPED,
    SICK_NOTE_TYPE_SELECTED,
    SICK_NOTE_SUBMITTED;

    override fun toString() = name.lowercase()
}
