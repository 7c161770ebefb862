package pelmerel.android.app

import android.os.Bundle
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * A device whose Google Maps renders, which Robolectric's can't (the map's code loads from Play services). A test takes it
 * with `@Config(shadows = [MapsDevice::class])`: a MapView hands its map at once; the map keeps the positions the code
 * gives its markers and circles, and [tap] taps it as a user does at a place.
 */
@Implements(MapView::class)
class MapsDevice : ShadowViewGroup() {
    @Implementation fun onCreate(state: Bundle?) = Unit
    @Implementation fun onStart() = Unit
    @Implementation fun onResume() = Unit
    @Implementation fun onPause() = Unit
    @Implementation fun onStop() = Unit
    @Implementation fun onDestroy() = Unit

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        listeners.clear()
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(zzi::class.java))
        callback.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java)))
    }

    companion object {
        /** The listeners the app handed the maps shown (click, camera move). */
        private val listeners = mutableListOf<Any>()

        /** Taps the map shown at the place, as a user does. */
        fun tap(place: LatLng) {
            val click = listeners.firstNotNullOf { listener ->
                listener.javaClass.methods.firstOrNull { it.parameterTypes.contentEquals(arrayOf(LatLng::class.java)) }?.to(listener)
            }
            click.first.apply { isAccessible = true }.invoke(click.second, place)
        }

        /** A map part that keeps the last position it is given and answers it; other calls answer a new part or nothing. */
        private fun <T> fake(type: Class<T>, start: LatLng? = null): T {
            var position = start
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                args.orEmpty().forEach { if (it is LatLng) position = it }
                args.orEmpty().filter { it != null && it.javaClass.name.matches(Regex("com\\.google\\.android\\.gms\\.maps\\.zz.*")) }
                    .forEach { listeners += it }
                val options = args?.firstOrNull()
                val returns = method.returnType
                when {
                    returns == LatLng::class.java -> position
                    returns == CameraPosition::class.java -> CameraPosition(position ?: LatLng(0.0, 0.0), 12f, 0f, 0f)
                    returns.isInterface -> fake(returns, (options as? MarkerOptions)?.position ?: (options as? CircleOptions)?.center)
                    returns == Boolean::class.javaPrimitiveType -> false
                    returns == Int::class.javaPrimitiveType -> 0
                    returns == Float::class.javaPrimitiveType -> 0f
                    returns == Double::class.javaPrimitiveType -> 0.0
                    returns == Long::class.javaPrimitiveType -> 0L
                    else -> null
                }
            })
        }
    }
}
