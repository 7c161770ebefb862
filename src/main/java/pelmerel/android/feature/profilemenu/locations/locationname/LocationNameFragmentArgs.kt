/*
 * Holds the three required Float navigation arguments of the location name screen and rebuilds
 * them from a Bundle. A missing key causes IllegalArgumentException naming that key.
 */
package pelmerel.android.feature.profilemenu.locations.locationname

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocationNameFragmentArgs(
  val latitude: Float,
  val longitude: Float,
  val radius: Float
) : NavArgs {
  public companion object {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LocationNameFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(LocationNameFragmentArgs::class.java.classLoader)
      val __latitude : Float
      // containsKey is checked first because getFloat returns 0 for an absent key, which would
      // look like a real zero value.
      if (bundle.containsKey("latitude")) {
        __latitude = bundle.getFloat("latitude")
      } else {
        throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
      }
      val __longitude : Float
      if (bundle.containsKey("longitude")) {
        __longitude = bundle.getFloat("longitude")
      } else {
        throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
      }
      val __radius : Float
      if (bundle.containsKey("radius")) {
        __radius = bundle.getFloat("radius")
      } else {
        throw IllegalArgumentException("Required argument \"radius\" is missing and does not have an android:defaultValue")
      }
      // Keys are checked in the order latitude, longitude, radius. For example, a bundle lacking
      // both longitude and radius reports longitude.
      return LocationNameFragmentArgs(__latitude, __longitude, __radius)
    }
  }
}
