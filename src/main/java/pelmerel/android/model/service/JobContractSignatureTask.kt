/*
 * Immutable record of a signature step for one contract, holding the job match identifiers, the
 * job title, a deadline and the task state.
 */
package pelmerel.android.model.service

import java.util.Date

data class JobContractSignatureTask(val contractUuid: String,
                                    val jobMatchUuid: String,
                                    val jobMatchHashKey: String,
                                    val jobTitle: String,
                                    val dueUntilTimeStamp: Date,
                                    val signatureTaskState: SignatureTaskState)
