/*
 * Named location with a latitude, a longitude and a search radius, all defaulting to zero.
 */
package pelmerel.android.model.service

data class LocationPreference(
    val id: String? = null,
    val name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val radius: Float = 0.0f
)
