/*
 * Holds a default nationality and two groups of nationalities, a top group and the rest, and
 * implements Serializable.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class EmploymentNationalityList(
    val defaultNationality: EmploymentNationality? = null,
    val topNationalities: MutableList<EmploymentNationality>? = null,
    val nationalitiesExcludingTop: MutableList<EmploymentNationality>? = null
) : Serializable {
    /**
     * Builds a new list with the top entries first and then the rest; both lists must be non-null
     * or the !! throws NullPointerException.
     */
    fun getAllNationalities(): List<EmploymentNationality> {
        val nationalities = ArrayList(topNationalities!!)
        nationalities.addAll(nationalitiesExcludingTop!!)
        return nationalities
    }
}
