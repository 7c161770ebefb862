/*
 * Pairs subtitle text with an image URL that may be null.
 */
package pelmerel.android.model.service.attributes

data class AttributeSubtitle(
    val text: String,
    val imageUrl: String?
)
