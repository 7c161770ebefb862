/*
 * Carries certificate list clicks: each click holds an optional PDF link, title and certificate
 * type.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import pelmerel.android.model.enums.CertificateType

sealed class CertificateEvent {
    data class CertificateItemClicked(val pdfUrl: String?, val title: String?, val type: CertificateType?) :
        CertificateEvent()
}
