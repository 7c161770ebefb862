/*
 * Gives the done-jobs tab a JobFeedController labelled with the done-feed string; everything else
 * comes from JobDoneHiltFragmentBase.
 */
package pelmerel.android.feature.feed.job.done

import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.job.common.JobFeedController

@AndroidEntryPoint
class DoneJobFeedFragment : JobDoneHiltFragmentBase<JobFeedController>() {

    override fun createController(): JobFeedController {
        return JobFeedController(requireContext(), R.string.label_done_job_feed)
    }

}
