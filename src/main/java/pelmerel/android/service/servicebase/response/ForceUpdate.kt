/*
 * Carries a minimum version string, empty by default rather than null.
 */
package pelmerel.android.service.servicebase.response

data class ForceUpdate(
    val minimumVersion: String = "",
)
