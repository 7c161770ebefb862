package pelmerel.android.app.data

import dagger.Module
import dagger.Provides
import pelmerel.android.data.configuration.AppEnvironment
import pelmerel.android.data.configuration.EnvironmentConfig

@Module
object ConfigurationModule {
    @Provides
    fun provideConfiguration(): EnvironmentConfig {
        // The production config is chosen only for the name live. Any other name gets the staging
        // config.
        val environmentName = AppEnvironment.STAGING.name.lowercase()

        return if ("live" == environmentName) EnvironmentConfig.productionConfig() else EnvironmentConfig.stagingConfig()
    }
}
