/*
 * Serializable address and coordinate record in which every field has a default, so it can be
 * built empty, with 0 coordinates and null text fields.
 */
package pelmerel.android.model.service

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Location(
    val locationDisplayName: String? = null,
    val locationLongitude: Float = 0f,
    val locationLatitude: Float = 0f,
    val district: String? = null,
    val locationSearchString: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val postalCode: String? = null,
    val city: String? = null
) : Serializable
