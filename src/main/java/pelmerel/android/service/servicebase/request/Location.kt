package pelmerel.android.service.servicebase.request

/** The talent's position, sent with a scanned check-in or check-out. */
data class Location(
    val latitude: Double,
    val longitude: Double
)
