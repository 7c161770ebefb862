package pelmerel.android.model.service

/** The signed URL that opens a contract signature process. */
data class ContractSignatureProcessUrl(
    val idTrustRedirectSignedUrl: String = ""
)
