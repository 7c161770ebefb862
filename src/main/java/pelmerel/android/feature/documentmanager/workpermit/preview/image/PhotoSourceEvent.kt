/*
 * Which source the view should open; NONE means no pending request.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.image

enum class PhotoSourceEvent {
    SELECT_PDF,
    SELECT_IMAGE,
    OPEN_CAMERA,
    NONE
}
