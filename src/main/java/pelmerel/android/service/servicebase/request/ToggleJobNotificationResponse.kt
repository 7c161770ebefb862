/*
 * Models a response whose optional data describes a notification group: its enabled flag, job type
 * and categories, start-date range and companies.
 */
package pelmerel.android.service.servicebase.request

data class ToggleJobNotificationResponse(
    val data: Data? = null,
) {
    data class Data(
        val companies: List<Company>,
        val dateQuickPickHint: String,
        val enabled: Boolean,
        val franchises: Any,
        val groupId: String,
        val id: String,
        val jobCategories: List<String>,
        val jobType: String,
        val name: String,
        val startDateFrom: String,
        val startDateTo: String,
    ) {
        data class Company(
            val companyName: String,
            val uuid: String,
        )
    }
}
