/*
 * Contract for storing, clearing and reading the Braze device id and for building device info
 * paired with it.
 */
package pelmerel.android.data.provider.braze

import io.reactivex.Single
import pelmerel.android.service.servicebase.entities.DeviceInfo

interface BrazeDeviceInfoReference {
    fun saveDeviceId(deviceId: String): Single<Boolean>
    fun clearDeviceInfo()
    fun getDeviceId(): Single<String>
    fun getDeviceInfo(): Single<Pair<DeviceInfo, String>>
}
