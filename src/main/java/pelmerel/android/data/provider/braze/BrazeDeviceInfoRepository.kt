/*
 * Passes each call straight to the injected BrazeDeviceInfoReference and returns its results
 * unchanged, including Singles that run only on subscription.
 */
package pelmerel.android.data.provider.braze

import javax.inject.Inject
import dagger.Reusable

@Reusable
class BrazeDeviceInfoRepository @Inject constructor(
    private val brazeDeviceInfoReference: BrazeDeviceInfoReference
) {

    fun saveDeviceId(deviceId: String) =
        brazeDeviceInfoReference.saveDeviceId(deviceId)

    /**
     * Unlike the other methods, this acts immediately instead of returning a deferred Single.
     */
    fun clearDeviceInfo() =
        brazeDeviceInfoReference.clearDeviceInfo()

    fun getDeviceId() =
        brazeDeviceInfoReference.getDeviceId()

    fun getDeviceInfo() =
        brazeDeviceInfoReference.getDeviceInfo()
}
