/*
 * Four nullable fields default to null, so an empty instance is valid; shift dates are plain
 * strings, not parsed Date values.
 */
package pelmerel.android.model.service

data class ShiftsStatus(
        val userUuid: String? = null,
        val numberOfShiftsWorked: Int? = null,
        val firstShiftDate: String? = null,
        val lastShiftDate: String? = null
)
