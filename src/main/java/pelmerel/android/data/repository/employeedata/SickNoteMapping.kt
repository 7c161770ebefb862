package pelmerel.android.data.repository.employeedata

import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.model.service.sicknote.SubmitSickNoteModel

/**
 * Maps the domain sick note data to the service request model.
 */
fun SubmitSickNoteUIModel.toSubmitSickNoteModel(): SubmitSickNoteModel = SubmitSickNoteModel(
    uniqueIdentifier = this.uniqueIdentifier,
    startDate = this.startDate,
    endDate = this.endDate,
    doctorsVisitDate = this.doctorsVisitDate,
    type = type.name,
    healthInsuranceCode = this.healthInsuranceCode,
)
