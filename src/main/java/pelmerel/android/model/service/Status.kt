/*
 * Holds one user's status as an immutable data class that nests the flag, value and talent types
 * below. Every field has a default, so an instance can be built with no arguments.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.EmployeeStatusType

/**
 * Only state is non-nullable and falls back to NONE. talentType is nullable but defaults to
 * STUDENT, so a null talent type must be passed explicitly.
 */
data class Status(
    val userUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: StatusValue? = null,
    val contactInfo: ContactInfo? = null,
    val employmentCity: EmploymentCity? = null,
    val state: EmployeeStatusType = EmployeeStatusType.NONE,
    val flags: StatusFlags? = null,
    val openTasks: OpenTasks? = null,
    val compliance: DocumentsComplianceStatus? = null,
    val talentType: TalentType? = TalentType.STUDENT,
    val nationality: String? = null,
    val requiresWorkingPermit: Boolean? = null,
    val updateRoteKarte: Boolean? = null,
    val referralCode: String? = null,
    val attendance: Attendance? = null,
    val requiresGARenewalDataSubmission: Boolean? = null,
)
