/*
 * Mutable profile whose fields, including the nested PersonalData, all start as null.
 */
package pelmerel.android.model.service

data class Profile(
    var avatar: String? = null,
    var aboutMe: String? = null,
    var employmentStatus: String? = null,
    var personalData: PersonalData? = null,
    var video: String? = null
)
