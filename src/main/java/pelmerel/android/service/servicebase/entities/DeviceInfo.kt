/*
 * Device registration record; platform defaults to ANDROID, and only deviceToken and platform are
 * read-only after construction.
 */
package pelmerel.android.service.servicebase.entities

class DeviceInfo(
    val deviceToken: String,
    val platform: String = "ANDROID",
    var deviceModel: String,
    var notificationsEnabled: Boolean,
    var appVersion: String,
    var buildNumber: Int? = null,
    var osVersion: String,
    var deviceLanguage: String,
    var appLanguage: String
)
