/*
 * Groups three required strings, shortCode, lastName and longCode, none nullable or defaulted.
 */
package pelmerel.android.model.service

data class VideoIdentificationData(
    val shortCode: String,
    val lastName: String,
    val longCode: String
)
