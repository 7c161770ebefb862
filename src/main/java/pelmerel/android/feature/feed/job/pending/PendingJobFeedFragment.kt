/*
 * Hosts the pending jobs feed and connects its controller to alternative-job navigation and to
 * task cancellation. A ShowAlternativeJobsClicked event opens the offer feed filtered by that job.
 * observeState follows rejectTask on the activity-scoped PendingJobFeedViewModel to drive the
 * progress bar. On success it refreshes the job feed, and on failure it offers a retry dialog.
 */
package pelmerel.android.feature.feed.job.pending

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.data.helper.JobFilterQueryBuilder
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.job.common.JobFeedEvent

@AndroidEntryPoint
class PendingJobFeedFragment : PendingJobsHiltFragmentBase<PendingJobFeedController>() {

    override fun createController(): PendingJobFeedController {
        return PendingJobFeedController(requireContext())
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this view model and its
     * rejectTask state.
     */
    private val pendingJobFeedViewModel: PendingJobFeedViewModel by activityViewModel()

    /**
     * Events other than ShowAlternativeJobsClicked are ignored here.
     */
    override fun onUnhandledEvent(event: JobFeedEvent) {
        if (event is JobFeedEvent.ShowAlternativeJobsClicked) {
            val query = JobFilterQueryBuilder.buildQuery(event.job)
            router.navigateTo(requireActivity(), AppRoute.OfferFeedWithFilter(query))
        }
    }

    override fun observeState() {
        super.observeState()

        // Loading and completed results are acted on. Loading shows the progress bar, success hides
        // it and reloads the feed, and failure hides it and asks the user to confirm before calling
        // checkOffTask again.
        pendingJobFeedViewModel.subscribe { state ->
            if (state.rejectTask.complete || state.rejectTask is Loading) {
                when (state.rejectTask) {
                    is Success -> {
                        progressBar.hide()
                        jobFeedViewModel.refresh()
                    }
                    is Fail -> {
                        progressBar.hide()
                        // The view model stored the id of the request that failed, so the retry
                        // targets that same task.
                        showConfirmDialog(state.rejectedTaskId)
                    }
                    is Loading -> progressBar.show()
                    else -> Unit
                }
            }
        }
    }

    private fun showConfirmDialog(taskId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.label_cancel_task_title)
            .setMessage(R.string.label_cancel_task_message)
            .setPositiveButton(R.string.label_confirm_cancel_button) { _, _ ->
                pendingJobFeedViewModel.checkOffTask(taskId)
            }
            .show()
    }
}
