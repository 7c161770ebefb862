/*
 * Answers CountryNameProvider with a single compile-time constant, so every caller gets the same
 * name.
 */
package pelmerel.android.app.utils

import pelmerel.android.common.CountryNameProvider

/**
 * Class contains application related configuration
 */
class AppConfiguration : CountryNameProvider {

    override val countryName: String
        get() = DEFAULT_COUNTRY_NAME

    companion object {
        private const val DEFAULT_COUNTRY_NAME = "germany"
    }
}
