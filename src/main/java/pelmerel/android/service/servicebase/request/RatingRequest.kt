/*
 * Holds a required rating with optional comment and aspects, and action defaults to rate.
 */
package pelmerel.android.service.servicebase.request

data class RatingRequest(
    val action: String = "rate",
    val rating: Int,
    val comment: String? = null,
    val aspects: List<String>? = null
)
