/*
 * Adds a check on a nullable job that counts it as having no contract when the job is null, or its
 * state is null, blank or exactly the PENDING enum name.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.EmployeeJobState

fun Job?.hasNoContract(): Boolean {
    val contractState = this?.employeeJobState
    return if (contractState.isNullOrBlank() || contractState == EmployeeJobState.PENDING.name) {
        true
    } else {
        false
    }
}
