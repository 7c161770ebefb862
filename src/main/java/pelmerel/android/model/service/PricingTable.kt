/*
 * Mutable, Serializable pricing entry with integer counts of times and minutes, plus an optional
 * name and earnings kept as strings.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class PricingTable(
    var times: Int = 0,
    var minutes: Int = 0,
    var name: String? = null,
    var unpaid: Boolean = false,
    var earningHourly: String? = null,
    var earningTotal: String? = null
) : Serializable
