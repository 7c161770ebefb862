/*
 * Lists the three sources the picker sheet can report.
 */
package pelmerel.android.feature.documentmanager.workpermit.filepicker

enum class WorkPermitFilePickerEvent {
    OPEN_CAMERA,
    SELECT_FROM_GALLERY,
    SELECT_PDF
}
