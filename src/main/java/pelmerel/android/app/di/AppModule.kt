/*
 * Gathers the data, configuration, analytics, UI, feature flag, device and remote API modules into
 * the application-wide singleton component; it declares no bindings of its own, only the includes
 * list.
 */
package pelmerel.android.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pelmerel.android.analytics.AnalyticsModule
import pelmerel.android.app.data.ConfigurationModule
import pelmerel.android.app.ui.UiModule
import pelmerel.android.data.DataModule
import pelmerel.android.data.remote.RemoteApiModule
import pelmerel.android.device.DeviceModule
import pelmerel.android.featureflag.remote.FeatureFlagModule

@Module(
    includes = [
        DataModule::class,
        ConfigurationModule::class,
        AnalyticsModule::class,
        UiModule::class,
        FeatureFlagModule::class,
        DeviceModule::class,
        RemoteApiModule::class
    ]
)
@InstallIn(SingletonComponent::class)
interface AppModule
