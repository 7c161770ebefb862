/*
 * Describes a job industry with a nullable list of categories and two counts that default to zero.
 */
package pelmerel.android.model.service

data class PreferenceJobIndustry(
    val id: String,
    val name: String,
    val description: String,
    val categoryTotalCount: Int = 0,
    val categoryPreferredCount: Int = 0,
    val categories: List<PreferenceJobCategory>?,
)
