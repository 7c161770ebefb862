/*
 * Wraps an optional document list, which defaults to null, not empty.
 */
package pelmerel.android.model.service

data class DocumentList(
    val documentRequests: List<Document>? = null
)
