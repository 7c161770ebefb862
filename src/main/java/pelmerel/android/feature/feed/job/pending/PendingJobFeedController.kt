/*
 * Builds pending job cards on top of JobFeedController, choosing each card's description and
 * action from the employee's job state and from whether any shift was cancelled. addJobCard parses
 * the state and gets the description from defineCardDescription. For the action it uses
 * rejectedCardAction on rejected jobs and the default action otherwise. The rejected action pushes
 * ShowAlternativeJobsClicked onto the inherited eventSubject for the hosting fragment to handle.
 */
package pelmerel.android.feature.feed.job.pending

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.RejectedJobCardDescriptionBindingModel
import pelmerel.android.feature.feed.epoxy.FeedCardGroupModel
import pelmerel.android.feature.feed.job.common.JobFeedController
import pelmerel.android.feature.feed.job.common.JobFeedEvent
import pelmerel.android.model.enums.EmployeeJobState
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.service.Job
import pelmerel.android.view.PrimaryButtonSmallBindingModel

class PendingJobFeedController(context: Context) : JobFeedController(context, R.string.label_fake_job_card_info_description) {

    override fun addJobCard(job: Job, jobState: JobState) {
        // valueOf throws if employeeJobState is null or is not an EmployeeJobState name, so every
        // pending job must carry a valid state.
        val employeeJobType = EmployeeJobState.valueOf(job.employeeJobState!!)
        val isCancellationInShiftList = job.shifts.any { it.cancelled }

        FeedCardGroupModel(
            id = job.id + jobState,
            title = defaultCardTitle(job, jobState),
            description = defineCardDescription(employeeJobType, isCancellationInShiftList, job, jobState),
            action = if (employeeJobType != EmployeeJobState.REJECTED) defaultCardAction(job, jobState) else rejectedCardAction(job, jobState)
        ).also { add(it) }
    }

    private fun defineCardDescription(
        employeeJobType: EmployeeJobState,
        isCancellationInShiftList: Boolean,
        job: Job,
        jobState: JobState
    ): EpoxyModel<*> {
        // Cancellation takes priority over job state: any cancelled shift gives the right-drawable
        // description whether or not the job was rejected. Otherwise rejected jobs get
        // rejectedCardDescription and all others get the default description.
        return if (employeeJobType != EmployeeJobState.REJECTED) {
            if (isCancellationInShiftList) {
                jobCardDescriptionWithRightDrawable(job, jobState)
            } else {
                defaultCardDescription(job, jobState)
            }
        } else {
            if (isCancellationInShiftList) {
                jobCardDescriptionWithRightDrawable(job, jobState)
            } else {
                rejectedCardDescription(job, jobState)
            }
        }
    }

    private fun rejectedCardDescription(job: Job, jobState: JobState): EpoxyModel<*> {
        var titleText = ""
        // Only the first shift is shown, and its date and begin and end hours fill the
        // final-rejection string. When the job has no shifts, the let is skipped and the run
        // fallback uses the multiple-rejection string. The let block yields Unit, never null, so
        // run never replaces a title built from a shift.
        job.shifts
            .firstOrNull()
            ?.let {
                val shiftStartDate = it.beginDate
                val shiftEndDate = it.endDate

                val title = context.getString(
                    R.string.label_shift_states_rejected_final,
                    DateFormats.dateFormat.format(shiftStartDate),
                    DateFormats.hourFormat.format(shiftStartDate),
                    DateFormats.hourFormat.format(shiftEndDate)
                )

                titleText = title
            }
            ?: run {
                titleText = context.getString(R.string.label_shift_states_rejected_multiple)
            }

        return RejectedJobCardDescriptionBindingModel()
            .setId("job status rejected $jobState ${job.id}")
            .setTitle(titleText)
            .setSubtitleRes(jobStateMap.get(EmployeeJobState.valueOf(job.employeeJobState!!))!!)
    }

    private fun rejectedCardAction(job: Job, jobState: JobState): EpoxyModel<*> {
        return PrimaryButtonSmallBindingModel()
            .setKey("job actions rejected $jobState ${job.id}")
            .setTextRes(R.string.label_alternative_jobs_button)
            .setClickListener { _ ->
                eventSubject.onNext(JobFeedEvent.ShowAlternativeJobsClicked(job))
            }
    }
}
