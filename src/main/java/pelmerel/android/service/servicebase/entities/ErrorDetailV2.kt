/*
 * Error detail in which every field is optional and defaults to null.
 */
package pelmerel.android.service.servicebase.entities

data class ErrorDetailV2(
    val type: String? = null,
    val code: String? = null,
    val message: String? = null,
    val meta: ErrorMeta? = null
)
