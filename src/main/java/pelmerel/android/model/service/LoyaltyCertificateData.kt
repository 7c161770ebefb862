/*
 * Holds one earned loyalty certificate; achievement time and PDF link are required, the other
 * fields may be null.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.CertificateType

data class LoyaltyCertificateData(
    val id: String?,
    val name: String?,
    val achievedAt: String,
    val pdfLink: String,
    val type: CertificateType?
)
