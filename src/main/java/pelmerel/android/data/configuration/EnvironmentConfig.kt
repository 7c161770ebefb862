/*
 * Decides which backend environment the app talks to and hands out shared config instances for it.
 * Both factory methods first read the pelmerel.environment system property, ignoring case. A
 * recognised name overrides the caller's default. Otherwise productionConfig or stagingConfig
 * returns its own cached instance.
 */
package pelmerel.android.data.configuration

class EnvironmentConfig(val environment: AppEnvironment = AppEnvironment.PRODUCTION) {
    fun isMock(): Boolean {
        return environment == AppEnvironment.MOCK
    }

    companion object {
        /**
         * The system property that names the environment to use instead of the built-in one
         * (e.g. MOCK, to reach a server on this machine; see BaseUrls).
         */
        const val ENVIRONMENT_PROPERTY = "pelmerel.environment"

        private val PRODUCTION_INSTANCE = EnvironmentConfig(AppEnvironment.PRODUCTION)
        private val STAGING_INSTANCE = EnvironmentConfig(AppEnvironment.STAGING)
        private val MOCK_INSTANCE = EnvironmentConfig(AppEnvironment.MOCK)

        fun productionConfig(): EnvironmentConfig {
            return configuredConfig() ?: PRODUCTION_INSTANCE
        }

        fun stagingConfig(): EnvironmentConfig {
            return configuredConfig() ?: STAGING_INSTANCE
        }

        /**
         * Returns null for an unset or unknown property, so the caller's default applies; for
         * example "mock" gives MOCK_INSTANCE and "dev" gives null.
         */
        private fun configuredConfig(): EnvironmentConfig? =
            when (System.getProperty(ENVIRONMENT_PROPERTY)?.uppercase()) {
                AppEnvironment.MOCK.name -> MOCK_INSTANCE
                AppEnvironment.STAGING.name -> STAGING_INSTANCE
                AppEnvironment.PRODUCTION.name -> PRODUCTION_INSTANCE
                // QA has no cached instance, so each call builds a new config object.
                AppEnvironment.QA.name -> EnvironmentConfig(AppEnvironment.QA)
                else -> null
            }
    }
}
