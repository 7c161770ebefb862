/*
 * Rebuilds the certificate PDF screen's arguments from a navigation Bundle.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import android.os.Bundle
import androidx.navigation.NavArgs
import pelmerel.android.model.enums.CertificateType

/**
 * Arguments of the certificate PDF screen, read from the bundle CertificatesFragment passes under
 * "title", "url" and "type".
 */
data class CertificatePdfArgs(
    val title: String,
    val pdfUrl: String,
    val type: CertificateType
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): CertificatePdfArgs {
            // Set before reading so the Bundle can resolve the CertificateType class when it
            // unparcels the serializable value.
            bundle.setClassLoader(CertificatePdfArgs::class.java.classLoader)
            // A missing title becomes an empty string. A missing url or type makes requireNotNull
            // throw IllegalArgumentException with the quoted message.
            val __title = bundle.getString("title") ?: ""
            val __pdfUrl = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing." }
            @Suppress("DEPRECATION")
            val __type = requireNotNull(bundle.getSerializable("type") as CertificateType?) { "Argument \"type\" is missing." }
            return CertificatePdfArgs(__title, __pdfUrl, __type)
        }
    }
}
