/*
 * Lists the kinds of attachment: none, gallery image, scanned image or PDF.
 */
package pelmerel.android.data.source

enum class AttachmentType {
    NONE,
    GALLERY_IMAGE,
    SCANNED_IMAGE,
    PDF
}
