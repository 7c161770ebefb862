package pelmerel.android.data.configuration

sealed class BaseUrls {

    object ApiBaseUrls : BaseUrls() {

        /**
         * This when has no else branch, so adding an AppEnvironment value will not compile until
         * each BaseUrls object maps it.
         */
        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> "https://api-staging.example/"
            AppEnvironment.PRODUCTION -> "https://api.example/"
            AppEnvironment.QA         -> "https://api-qa.example/"
            // MOCK uses plain http and has no trailing slash, unlike the other entries; all three
            // objects return this same value.
            AppEnvironment.MOCK       -> "http://mock"
        }
    }

    object ObTalentUrls : BaseUrls() {

        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> "https://ob-talent-staging.example/"
            AppEnvironment.PRODUCTION -> "https://ob-talent.example/"
            AppEnvironment.QA         -> "https://ob-talent-qa.example/"
            AppEnvironment.MOCK       -> "http://mock"
        }
    }

    object TalentWebAppUrls : BaseUrls() {

        fun getUrl(appEnvironment: AppEnvironment): String = when (appEnvironment) {
            AppEnvironment.STAGING    -> "https://talent-webapp-staging.example/"
            AppEnvironment.PRODUCTION -> "https://talent-webapp.example/"
            AppEnvironment.QA         -> "https://talent-webapp-qa.example/"
            AppEnvironment.MOCK       -> "http://mock"
        }
    }
}
