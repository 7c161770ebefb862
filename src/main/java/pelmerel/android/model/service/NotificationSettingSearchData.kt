package pelmerel.android.model.service

/**
 * A saved search (job filter) of the notificator: its filters, name and whether it notifies.
 * The saved-search list reads companies/franchises/jobCategories/startDateFrom; the filter screen
 * sends companyIds/franchiseNames/categoryIds/startDate/endDate.
 */
data class NotificationSettingSearchData(
    val id: String? = null,
    val name: String? = null,
    val requestName: String? = null,
    val groupId: String? = null,
    val jobType: JobType? = null,
    val companies: List<JobFilterCompanyUidData>? = null,
    val franchises: List<String>? = null,
    val jobCategories: List<String>? = null,
    val startDateFrom: String? = null,
    val startDateTo: String? = null,
    val companyIds: List<JobFilterCompanyUidData>? = null,
    val franchiseNames: List<String>? = null,
    val categoryIds: List<String>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val frequency: String? = null,
    val pushEnabled: Boolean = false,
    val dateFilterType: String? = null,
    val enabled: Boolean = false
)
