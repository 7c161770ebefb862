package pelmerel.android.data.provider.deviceuuid

/** The id of this installation, made once and kept. */
interface DeviceUuidProvider {
    fun getDeviceUuid(): String
}
