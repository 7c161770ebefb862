/*
 * Lists the employee shift identifiers to cancel; reason and comment default to null.
 */
package pelmerel.android.service.servicebase.request

data class CancelShiftRequest(
    val employeeShiftUuids: List<String>,
    val reason: String? = null,
    val comment: String? = null
)
