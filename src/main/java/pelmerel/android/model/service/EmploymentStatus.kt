/*
 * Two flags for unemployed and benefits, both false by default.
 */
package pelmerel.android.model.service

data class EmploymentStatus(
    val unemployed: Boolean = false,
    val benefits: Boolean = false
)
