package pelmerel.android.data.provider.deviceuuid

import com.f2prateek.rx.preferences2.Preference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/** Keeps the device id in its preference; the first read makes a new random one. */
class DeviceUuidPreferenceStore @Inject constructor(
    @Named("deviceUuid") private val deviceUuidPreference: Preference<String>
) : DeviceUuidStore {

    override fun getDeviceUuid(): String {
        if (!deviceUuidPreference.isSet || deviceUuidPreference.get().isEmpty()) {
            deviceUuidPreference.set(UUID.randomUUID().toString())
        }
        return deviceUuidPreference.get()
    }
}
