/*
 * Pairs two optional working documents, immatriculation and workingPermit, both null by default.
 */
package pelmerel.android.model.service

data class DocumentsComplianceStatus(
    val immatriculation: WorkingDocument? = null,

    val workingPermit: WorkingDocument? = null
)
