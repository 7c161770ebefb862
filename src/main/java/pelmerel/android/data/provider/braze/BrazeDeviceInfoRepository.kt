package pelmerel.android.data.provider.braze

import dagger.Reusable

/**
 * Forwards every call unchanged to the injected BrazeDeviceInfoReference.
 */
@Reusable
class BrazeDeviceInfoRepository(
    private val brazeDeviceInfoReference: BrazeDeviceInfoReference
) {

    fun saveDeviceId(deviceId: String) =
        brazeDeviceInfoReference.saveDeviceId(deviceId)

    fun clearDeviceInfo() =
        brazeDeviceInfoReference.clearDeviceInfo()

    fun getDeviceId() =
        brazeDeviceInfoReference.getDeviceId()

    fun getDeviceInfo() =
        brazeDeviceInfoReference.getDeviceInfo()
}
