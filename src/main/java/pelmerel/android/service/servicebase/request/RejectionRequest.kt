/*
 * Carries only an action string, which defaults to checkOff when not given.
 */
package pelmerel.android.service.servicebase.request

data class RejectionRequest(
    val action: String = "checkOff"
)
