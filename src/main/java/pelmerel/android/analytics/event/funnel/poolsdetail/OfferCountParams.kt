/*
 * Builds the one-entry parameter map that carries an offer count for pool detail screens.
 */
package pelmerel.android.analytics.event.funnel.poolsdetail

private fun buildParams(offerCount: String): Map<String, String> {
    return mapOf("offer_count" to offerCount)
}

fun createParams(offerCount: String): Map<String, String> {
    return buildParams(offerCount)
}
