/*
 * Hilt-injected fragment for the upcoming job feed; it only supplies a JobFeedController built
 * with the upcoming-feed text resource.
 */
package pelmerel.android.feature.feed.job.upcoming

import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.job.common.JobFeedController

@AndroidEntryPoint
class UpcomingJobFeedFragment : InjectableJobFeedFragment<JobFeedController>() {

    override fun createController(): JobFeedController =
        JobFeedController(requireContext(), R.string.upcomingJobFeedText)
}
