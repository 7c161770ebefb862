package pelmerel.android.model.service

/**
 * Represents the info of a job filter company uid data
 *
 * @param uuid of the company
 * @param companyName of the company
 */
data class JobFilterCompanyUidData(
    val uuid: String?,
    val companyName: String?
)
