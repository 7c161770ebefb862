/*
 * Immutable pair of an upload reference and an upload URL; neither may be null.
 */
package pelmerel.android.model.service

data class PhotoUploadInfo(
    val uploadReference: String,
    val uploadUrl: String
)
