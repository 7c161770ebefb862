/*
 * Describes one document with its type, status, optional metadata specs, description, link and
 * optional start and end dates.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.DocumentType

data class Document(
    val id: String = "",
    val type: DocumentType = DocumentType.OTHER,
    val status: String = "",
    val metadataSpec: List<DocumentMetadata>? = null,
    val name: String = "",
    val documentDescription: String = "",
    val requestReason: String? = null,
    val url: String = "",
    val startDate: String? = null,
    val endDate: String? = null
)
