/*
 * Request body with one flag marking a category as preferred or not.
 */
package pelmerel.android.service.servicebase.request

data class UpdateCategoryPreferenceRequest(
    val preferred: Boolean
)
