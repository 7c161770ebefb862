/*
 * Supplies the dependency graph with a configured FirebaseRemoteConfig and exposes
 * RemoteFeatureManager as the FeatureFlagRepository.
 */
package pelmerel.android.featureflag.remote

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import pelmerel.android.featureflag.FeatureFlagRepository

@Module
object FeatureFlagModule {

  @Provides
  fun provideFirebaseRemoteConfig(application: Application): FirebaseRemoteConfig {
    // getInstance throws when the default FirebaseApp is not set up yet, so the app is initialized
    // from the Application and the lookup is tried once more.
    val remoteConfig = try {
      FirebaseRemoteConfig.getInstance()
    } catch (e: Exception) {
      FirebaseApp.initializeApp(application)
      FirebaseRemoteConfig.getInstance()
    }

    // 3600 seconds means fetches made within an hour of the last successful one are answered from
    // the cached config.
    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(3600)
        .build()

    // The returned task is not awaited, so the settings are applied in the background.
    remoteConfig.setConfigSettingsAsync(configSettings)

    return remoteConfig
  }

  @Provides
  fun provideFeatureFlagSource(remoteFeatureManager: RemoteFeatureManager): FeatureFlagRepository {
    return remoteFeatureManager
  }
}
