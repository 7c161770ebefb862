package pelmerel.android.data.configuration

sealed class BaseUrls {

    companion object {
        /** The system property that holds the base URL of the MOCK environment. */
        const val MOCK_URL_PROPERTY = "pelmerel.mock.url"

        private const val DEFAULT_MOCK_URL = "http://127.0.0.1:8080/"

        /** Retrofit needs a base URL that ends with a slash. */
        fun mockUrl(): String =
            System.getProperty(MOCK_URL_PROPERTY, DEFAULT_MOCK_URL).let { if (it.endsWith("/")) it else "$it/" }

        /** The system property that points the STAGING hosts at a server on this machine. */
        const val STAGING_URL_PROPERTY = "pelmerel.staging.url"

        fun stagingUrl(host: String): String =
            System.getProperty(STAGING_URL_PROPERTY)?.let { if (it.endsWith("/")) it else "$it/" } ?: host
    }

    object ApiBaseUrls : BaseUrls() {

        /**
         * This when has no else branch, so adding an AppEnvironment value will not compile until
         * each BaseUrls object maps it.
         */
        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> stagingUrl("https://api-staging.example/")
            AppEnvironment.PRODUCTION -> "https://api.example/"
            AppEnvironment.QA         -> "https://api-qa.example/"
            // MOCK is the server on this machine named by the mock URL setting; all three
            // objects return this same value.
            AppEnvironment.MOCK       -> mockUrl()
        }
    }

    object ObTalentUrls : BaseUrls() {

        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> stagingUrl("https://ob-talent-staging.example/")
            AppEnvironment.PRODUCTION -> "https://ob-talent.example/"
            AppEnvironment.QA         -> "https://ob-talent-qa.example/"
            AppEnvironment.MOCK       -> mockUrl()
        }
    }

    object TalentWebAppUrls : BaseUrls() {

        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> stagingUrl("https://talent-webapp-staging.example/")
            AppEnvironment.PRODUCTION -> "https://talent-webapp.example/"
            AppEnvironment.QA         -> "https://talent-webapp-qa.example/"
            AppEnvironment.MOCK       -> mockUrl()
        }
    }
}
