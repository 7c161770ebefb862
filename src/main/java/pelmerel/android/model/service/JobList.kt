/*
 * Paged job result holding the offset, max, total and the jobs list; @Keep keeps the class from
 * being removed or renamed by code shrinking.
 */
package pelmerel.android.model.service

import androidx.annotation.Keep

@Keep
data class JobList(
        val offset: Int = 0,
        val max: Int = 0,
        val total: Int = 0,
        val jobs: List<Job>? = null
)
