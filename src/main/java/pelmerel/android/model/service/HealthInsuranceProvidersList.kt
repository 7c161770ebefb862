/*
 * Wraps an optional list of HealthInsuranceProvider entries, null when absent.
 */
package pelmerel.android.model.service

data class HealthInsuranceProvidersList(
    val data: List<HealthInsuranceProvider>? = null
)
