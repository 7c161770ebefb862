/*
 * Carries a sick note's dates, type and optional insurer code into
 * TalentDataRepository.uploadSickNote.
 */
package pelmerel.android.data.domain.model

import pelmerel.android.model.enums.SickNoteType

data class SubmitSickNoteUIModel(
    val uniqueIdentifier: String? = null,
    val startDate: String,
    val endDate: String,
    val doctorsVisitDate: String? = null,
    val type: SickNoteType,
    val healthInsuranceCode: Int? = null
)
