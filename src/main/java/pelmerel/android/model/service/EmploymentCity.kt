/*
 * Serializable city entry whose key, city and other fields default to null.
 */
package pelmerel.android.model.service

import java.io.Serializable

data class EmploymentCity(
    val key: String? = null,
    val city: String? = null,
    val other: String? = null
) : Serializable
