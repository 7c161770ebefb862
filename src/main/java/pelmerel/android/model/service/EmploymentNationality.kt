package pelmerel.android.model.service

import java.io.Serializable

/**
 * Serializable like the city classes, because EmploymentNationalityList serializes these through
 * its fields; no-arg construction gives all nulls.
 */
data class EmploymentNationality(
    val key: String? = null,
    val nationality: String? = null,
    val nationalityEn: String? = null,
    val idTrustSupported: NationalityIdTrustState? = null
) : Serializable
