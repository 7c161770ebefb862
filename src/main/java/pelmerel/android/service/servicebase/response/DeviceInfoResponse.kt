/*
 * Mutable holder for a device identifier, null until something assigns it.
 */
package pelmerel.android.service.servicebase.response

class DeviceInfoResponse {
    var deviceId: String? = null
}
