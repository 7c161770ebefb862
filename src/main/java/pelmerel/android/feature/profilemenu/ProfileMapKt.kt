/*
 * Turns a MapView into a static, non-clickable preview centred on a given point and zoom level.
 */
package pelmerel.android.feature.profilemenu

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng

@Suppress("MagicNumber")
fun MapView.setupMap(latitude: Float, longitude: Float, zoom: Float) {
    // MapView needs its lifecycle calls forwarded before it draws; onCreate gets null, so no saved
    // map state is restored.
    onCreate(null)
    onResume()
    isClickable = false
    // The camera moves only once the GoogleMap is ready, asynchronously.
    getMapAsync { moveToLocation(this, latitude, longitude, zoom, it) }
}

private fun moveToLocation(mapView: MapView, latitude: Float, longitude: Float, zoom: Float, map: GoogleMap) {
    MapsInitializer.initialize(mapView.context)
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), zoom))
    map.uiSettings.setMapToolbarEnabled(false)
}
