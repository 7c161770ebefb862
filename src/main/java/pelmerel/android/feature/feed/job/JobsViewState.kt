/*
 * Immutable MvRx state. A null isRealJobFeed means onboarding status is unknown, and the tab
 * starts at NONE.
 */
package pelmerel.android.feature.feed.job

import com.airbnb.mvrx.MvRxState
import pelmerel.android.model.enums.JobFeedTabPageType

data class JobsViewState(
    val isRealJobFeed: Boolean? = null,
    val jobFeedTabPageType: JobFeedTabPageType = JobFeedTabPageType.NONE
) : MvRxState
