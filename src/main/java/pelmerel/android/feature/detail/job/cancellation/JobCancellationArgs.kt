/*
 * Bundles a nullable job match id, a list of shifts and a nullable full-cancellation flag into one
 * Serializable value.
 */
package pelmerel.android.feature.detail.job.cancellation

import androidx.annotation.Keep
import java.io.Serializable
import pelmerel.android.model.service.Shift

@Keep
data class JobCancellationArgs(
    val jobMatchUuid: String?,
    val shifts: List<Shift>,
    val fullJobCancellation: Boolean?,
) : Serializable
