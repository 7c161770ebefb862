/*
 * Holds the single MIME type string for a video upload info request.
 */
package pelmerel.android.service.servicebase.request

data class GetVideoUploadInfoRequest(
    val mimeType: String
)
