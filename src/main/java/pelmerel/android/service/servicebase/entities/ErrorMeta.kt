/*
 * Optional field name and value attached to an error detail.
 */
package pelmerel.android.service.servicebase.entities

data class ErrorMeta(val field: String? = null, val value: String? = null)
