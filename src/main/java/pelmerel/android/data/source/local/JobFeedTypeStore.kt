/*
 * Holds the currently selected HomeJobFeedType in one app-wide instance; null means none is
 * chosen, whether set that way or reset by clear.
 */
package pelmerel.android.data.source.local

import javax.inject.Singleton
import javax.inject.Inject
import pelmerel.android.model.enums.HomeJobFeedType

@Singleton
class JobFeedTypeStore @Inject constructor() {
    private var jobFeedType: HomeJobFeedType? = null

    fun setJobFeedType(jobFeedType: HomeJobFeedType?) {
        this.jobFeedType = jobFeedType
    }

    fun clear() {
        jobFeedType = null
    }

    fun getJobFeedType(): HomeJobFeedType? {
        return jobFeedType
    }
}
