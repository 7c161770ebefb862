/*
 * Pairs days worked in a year, defaulting to zero, with an optional GeneralAgreement.
 */
package pelmerel.android.model.service

data class WorkingDays(
    val daysWorkedInYear: Int = 0,
    val generalAgreement: GeneralAgreement? = null,
)
