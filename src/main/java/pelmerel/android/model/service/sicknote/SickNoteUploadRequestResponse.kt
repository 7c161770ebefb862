/*
 * Pairs an identifier with a presigned URL; both nullable, defaulting to null.
 */
package pelmerel.android.model.service.sicknote

data class SickNoteUploadRequestResponse(
    val uniqueIdentifier: String? = null,
    val preSignedUrl: String? = null
)
