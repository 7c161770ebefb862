package pelmerel.android.data.source

import java.math.BigInteger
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
            compareVersions(parseVersionNumber(minimumSupportedVersion), parseVersionNumber(currentVersionName)) > 0
        }
        .onErrorReturn { false }

    /**
     * Splits "3.2.1" into its parts 3, 2 and 1, each keeping its digits only; a digit-free part
     * becomes 0.
     */
    private fun parseVersionNumber(version: String) = version.split('.').map { part ->
        part.filter(Char::isDigit)
            .ifEmpty { "0" }
            .toBigInteger()
    }

    /** Compares part by part from the first; a missing part counts as 0 (1.2 is 1.2.0). */
    private fun compareVersions(first: List<BigInteger>, second: List<BigInteger>) =
        (0 until maxOf(first.size, second.size))
            .map { first.getOrElse(it) { BigInteger.ZERO }.compareTo(second.getOrElse(it) { BigInteger.ZERO }) }
            .firstOrNull { it != 0 } ?: 0

    companion object
}
