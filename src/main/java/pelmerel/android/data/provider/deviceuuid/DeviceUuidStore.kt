package pelmerel.android.data.provider.deviceuuid

/** The device id kept in the preferences. */
interface DeviceUuidStore : DeviceUuidProvider
