/*
 * Immutable record of a contract linking a job match and an employee, with its state, file URL and
 * deadline.
 */
package pelmerel.android.model.service

import java.util.Date

data class JobContract(val uuid: String,
                       val jobMatchUuid: String,
                       val employeeUuid: String,
                       val contractState: ContractState,
                       val contractFileUrl: String,
                       val dueUntilTimeStamp: Date)
