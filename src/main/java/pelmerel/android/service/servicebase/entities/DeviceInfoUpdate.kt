/*
 * Mutable subset of the DeviceInfo fields, built from a DeviceInfo by the companion factory.
 */
package pelmerel.android.service.servicebase.entities

class DeviceInfoUpdate(
    var notificationsEnabled: Boolean,
    var appVersion: String,
    var osVersion: String,
    var deviceLanguage: String,
    var appLanguage: String
) {
    companion object {
        /**
         * Copies the five shared fields; deviceToken, platform, deviceModel and buildNumber are
         * left out, so the update never carries them.
         */
        fun fromDeviceInfo(deviceInfo: DeviceInfo): DeviceInfoUpdate {
            return DeviceInfoUpdate(
                notificationsEnabled = deviceInfo.notificationsEnabled,
                appVersion = deviceInfo.appVersion,
                osVersion = deviceInfo.osVersion,
                deviceLanguage = deviceInfo.deviceLanguage,
                appLanguage = deviceInfo.appLanguage
            )
        }
    }
}
