/*
 * Wraps a nullable list of loyalty certificate entries under data.
 */
package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LoyaltyCertificateData

data class LoyaltyCertificates(
    val data: List<LoyaltyCertificateData>? = null,
)
