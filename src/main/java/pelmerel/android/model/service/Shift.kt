/*
 * Serializable, so instances can go through Java object serialization; the begin and end dates are
 * required, the two UUIDs and the comment are optional, and cancelled defaults to false.
 */
package pelmerel.android.model.service

import java.io.Serializable
import java.util.Date

data class Shift(
        val employeeShiftUuid: String? = null,
        val jobShiftUuid: String? = null,
        val beginDate: Date,
        val endDate: Date,
        val cancelled: Boolean = false,
        val talentComment: String? = null
) : Serializable
