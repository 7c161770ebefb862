package pelmerel.android.data.provider.braze

import javax.inject.Named
import javax.inject.Inject
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.f2prateek.rx.preferences2.Preference
import dagger.Reusable
import io.reactivex.Single
import java.util.UUID
import timber.log.Timber
import pelmerel.android.common.AppVersionInfo
import pelmerel.android.service.servicebase.entities.DeviceInfo

@Reusable
class BrazeDeviceInfoDataSource @Inject constructor(
    private val context: Context,
    private val buildInformation: AppVersionInfo,
    @Named("brazeDeviceId") private val brazeDeviceIDPref: Preference<String>,
    @Named("userLocale") private val userLocalePref: Preference<String>
) : BrazeDeviceInfoReference {

    override fun clearDeviceInfo() {
        Timber.d("Clearing braze device info")
        brazeDeviceIDPref.delete()
    }

    override fun saveDeviceId(deviceId: String): Single<Boolean> =
        Single.fromCallable { storeDeviceId(deviceId) }

    override fun getDeviceId(): Single<String> =
        Single.fromCallable { getStoredDeviceId() }

    /**
     * Building is deferred to subscription, so each subscription gets a new UUID and current
     * preference values.
     */
    override fun getDeviceInfo(): Single<Pair<DeviceInfo, String>> =
        Single.fromCallable { buildDeviceInfo() }

    private fun getStoredDeviceId(): String {
        return brazeDeviceIDPref.get()
    }

    private fun buildDeviceInfo(): Pair<DeviceInfo, String> {
        // deviceId is a new random UUID on every call, unlike the stored Braze id paired with it.
        val instance = DeviceInfo(
            deviceId = UUID.randomUUID().toString(),
            deviceModel = Build.MODEL,
            trackingEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
            appVersionName = buildInformation.versionName,
            appVersionCode = buildInformation.versionCode,
            operatingSystemVersion = Build.VERSION.RELEASE,
            deviceLanguage = getSystemLanguage(),
            userLocaleLanguage = getUserLocaleLanguage()
        )
        val storedBrazeDeviceId = brazeDeviceIDPref.get()
        return instance to storedBrazeDeviceId
    }

    private fun getSystemLanguage(): String {
        // Configuration.locales exists from API 24; older devices use the deprecated single locale
        // field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }
    }

    private fun storeDeviceId(deviceId: String): Boolean {
        Timber.d("Inserting Braze Device Id %s in to preferences", deviceId)
        brazeDeviceIDPref.set(deviceId)
        // Always returns true; there is no false path.
        return true
    }

    // Falls back to the system language, limited to the supported languages
    private fun getUserLocaleLanguage(): String {
        // Only the text before the first hyphen is kept, e.g. "de-DE" becomes "de"; a stored value
        // is not checked against the supported list.
        val userLocale = userLocalePref.get().substringBefore("-").ifEmpty {
            when (getSystemLanguage()) {
                SupportedLanguage.German.languageCode -> SupportedLanguage.German.languageCode
                else -> SupportedLanguage.English.languageCode
            }
        }
        return userLocale
    }
}
