package pelmerel.android.data.source

import javax.inject.Inject
import io.reactivex.Single
import pelmerel.android.service.servicebase.rest.UnauthedApi

class ForceUpdateDataSource @Inject constructor(
    private val unauthedApi: UnauthedApi,
) {

    fun isForceUpdateRequired(
        currentVersionName: String,
    ): Single<Boolean> = unauthedApi.getForceUpdate()
        .map { response ->
            val minimumSupportedVersion = response.data.minimumVersion
            parseVersionNumber(minimumSupportedVersion) > parseVersionNumber(currentVersionName)
        }
        .onErrorReturn { false }

    /**
     * Keeps digits only, so "3.2.1" becomes 321 and a digit-free string becomes 0. Too many digits
     * makes toInt throw.
     */
    private fun parseVersionNumber(version: String) = version
        .filter(Char::isDigit)
        .ifEmpty { "0" }
        .toInt()

    companion object
}
