/*
 * Carries the sign-up payload, combining registration, nationality, city, personal and talent data
 * into one object, every field nullable.
 */
package pelmerel.android.service.servicebase.request

import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentStatus
import pelmerel.android.model.service.PersonalData
import pelmerel.android.model.service.RegistrationInfo
import pelmerel.android.model.service.TalentType

data class SignUpRequest(
    val login: RegistrationInfo?,
    val nationality: EmploymentNationalityRequest?,
    val city: EmploymentCity?,
    val personalData: PersonalData?,
    val talentType: TalentType?,
    val status: EmploymentStatus? = EmploymentStatus(),
)
