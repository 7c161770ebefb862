/*
 * Pairs an action string with the reference of an upload to finish.
 */
package pelmerel.android.service.servicebase.request

data class CompletePhotoUploadRequest(
    val action: String,
    val uploadReference: String,
)
