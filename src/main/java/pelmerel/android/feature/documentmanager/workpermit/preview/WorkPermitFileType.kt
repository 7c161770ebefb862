/*
 * Lists the three ways a work permit file can be obtained.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview

enum class WorkPermitFileType {
    CAMERA_PHOTO,
    GALLERY_PHOTO,
    PDF,
}
