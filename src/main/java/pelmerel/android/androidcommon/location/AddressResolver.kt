/*
 * Reverse-geocodes coordinates into display text and forward-geocodes a city name into coordinates
 * through the injected Geocoder, asking for at most one result each time. The reverse lookups
 * catch every exception, log it and return an empty string. The city lookup returns (-1.0, -1.0)
 * for a null name, no match or an IOException.
 */
package pelmerel.android.androidcommon.location

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.text.DecimalFormat
import timber.log.Timber
import javax.inject.Inject

class AddressResolver @Inject constructor(private val geocoder: Geocoder) {

    companion object {
        private const val ERROR_MESSAGE = "Error occurred while fetching address detail"
    }

    private val radiusFormat by lazy {
        DecimalFormat("###.#")
    }

    /**
     * Joins street and house number, then postal code and admin area, and turns null parts into
     * empty text. Components A, B, C and D give "A B,\nC D", or "A B, C D" when
     * shouldDivideAddress is false.
     */
    fun formatAddress(latitude: Double, longitude: Double, shouldDivideAddress: Boolean = true): String =
        try {
            val address: Address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                ?: throw IllegalStateException()
            "${address.thoroughfare.orEmpty()} ${address.subThoroughfare.orEmpty()}," +
                    (if (shouldDivideAddress) "\n" else " ") +
                    "${address.postalCode.orEmpty()} ${address.adminArea.orEmpty()}"
        } catch (e: Exception) {
            Timber.e(ERROR_MESSAGE)
            ""
        }

    fun fetchAdminArea(latitude: Float, longitude: Float): String = try {
        val address: Address = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)?.firstOrNull()
            ?: throw IllegalStateException()

        address.adminArea ?: ""
    } catch (e: Exception) {
        Timber.e(ERROR_MESSAGE)
        ""
    }

    fun getCoordinatesForCity(cityName: String?): Pair<Double, Double> {
        return cityName?.let {
            try {
                geocoder.getFromLocationName(cityName, 1)
                    ?.takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let { Pair(it.latitude, it.longitude) }
                    ?: Pair(-1.0, -1.0)
            } catch (e: IOException) {
                Pair(-1.0, -1.0)
            }
        } ?: Pair(-1.0, -1.0)
    }

    /**
     * Divides by 1000 and drops decimals that aren't needed, so 1500 gives "1.5" and 2000 gives
     * "2".
     */
    fun formatRadius(radius: Float): String =
        radiusFormat.format(radius / 1000)
}
