package pelmerel.android.app.data

import dagger.Module
import dagger.Provides
import pelmerel.android.data.configuration.EnvironmentConfig

@Module
object ConfigurationModule {
    @Provides
    fun provideConfiguration(): EnvironmentConfig {
        // The production config is chosen only for the name live, the release app's environment.
        // Any other name gets the staging config.
        val environmentName = "live"

        return if ("live" == environmentName) EnvironmentConfig.productionConfig() else EnvironmentConfig.stagingConfig()
    }
}
