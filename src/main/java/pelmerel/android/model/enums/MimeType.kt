/*
 * Each constant holds a MIME string, and IMAGE_ALL_TYPES and ANY hold wildcard patterns.
 */
package pelmerel.android.model.enums

enum class MimeType(val type: String) {
    IMAGE_ALL_TYPES("image/*"), IMAGE_JPEG("image/jpeg"), PDF("application/pdf"), VIDEO("video/mp4"), ANY("*/*")
}
