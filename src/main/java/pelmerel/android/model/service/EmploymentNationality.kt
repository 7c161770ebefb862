package pelmerel.android.model.service

/**
 * Unlike the city classes this is not Serializable; no-arg construction gives all nulls.
 */
data class EmploymentNationality(
    val key: String? = null,
    val nationality: String? = null,
    val nationalityEn: String? = null,
    val idTrustSupported: NationalityIdTrustState? = null
)
