/*
 * Two plain constants that tell image previews apart from PDF previews.
 */
package pelmerel.android.model.enums

enum class PreviewPageType {
    IMAGE, PDF
}
