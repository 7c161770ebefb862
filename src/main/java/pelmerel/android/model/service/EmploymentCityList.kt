/*
 * Serializable list of cities plus an optional default city, both nullable.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class EmploymentCityList(
    val defaultCity: EmploymentCity? = null,
    val cities: List<EmploymentCity>? = null
) : Serializable
