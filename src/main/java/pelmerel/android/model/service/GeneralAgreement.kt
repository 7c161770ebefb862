/*
 * An optional end date and a count of days worked, defaulting to null and zero.
 */
package pelmerel.android.model.service

import java.util.Date

data class GeneralAgreement(
    val endDate: Date? = null,
    val daysWorked: Int = 0
)
