/*
 * Holds one action field, which defaults to the string cancel.
 */
package pelmerel.android.service.servicebase.request

data class CancelApplicationRequest(
    val action: String = "cancel"
)
