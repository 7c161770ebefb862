/*
 * Lists the two upload flows plus NONE, the initial value meaning no flow is chosen.
 */
package pelmerel.android.feature.esicknote.landing

enum class SickNoteUploadType {
    UPLOAD_PAPER_SICK_NOTE, UPLOAD_ELECTRONIC_SICK_NOTE, NONE
}
