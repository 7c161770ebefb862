/*
 * Describes one job category by id, name and description, and whether it is marked preferred.
 */
package pelmerel.android.model.service

data class PreferenceJobCategory(
    val id: String,
    val name: String,
    val description: String,
    val preferred: Boolean,
)
