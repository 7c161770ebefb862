/*
 * Sick note submission data: start date, end date and type are required; the other fields default
 * to null.
 */
package pelmerel.android.model.service.sicknote

data class SubmitSickNoteModel(
    val uniqueIdentifier: String? = null,
    val startDate: String,
    val endDate: String,
    val doctorsVisitDate: String? = null,
    val type: String,
    val healthInsuranceCode: Int? = null,
)
