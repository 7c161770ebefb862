package pelmerel.android.data.configuration

/**
 * Defaults to PRODUCTION when no environment is passed.
 */
class EnvironmentConfig(val appEnvironment: AppEnvironment = AppEnvironment.PRODUCTION) {
    /**
     * True only for MOCK; STAGING, QA and PRODUCTION all count as non-mock.
     */
    fun isMock(): Boolean {
        return appEnvironment == AppEnvironment.MOCK
    }

    companion object {
        private val PRODUCTION_INSTANCE = EnvironmentConfig(AppEnvironment.PRODUCTION)
        private val STAGING_INSTANCE = EnvironmentConfig(AppEnvironment.STAGING)
        private val MOCK_INSTANCE = EnvironmentConfig(AppEnvironment.MOCK)

        fun getProductionConfig(): EnvironmentConfig {
            return PRODUCTION_INSTANCE
        }

        fun getStagingConfig(): EnvironmentConfig {
            return STAGING_INSTANCE
        }
    }
}
