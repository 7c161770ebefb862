/*
 * Turns a JobFeedViewState into Epoxy models: either one empty-state view, or one card group per
 * job followed by an optional load-more spinner. Each card combines three models. The title
 * depends on the job type, the description depends on whether any shift is cancelled, and the
 * button opens the job details. User actions never act directly; they are emitted as JobFeedEvent
 * values on eventSubject for a subscriber to handle. Model ids embed both the feed's jobState and
 * the job id, so the same job shown in two feeds gets distinct ids.
 */
package pelmerel.android.feature.feed.job.common

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.androidcommon.util.formatDateMedium
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatTime
import pelmerel.android.feature.commons.background.OfferTypeMapper
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.FeedCardLongTermTenderTitleBindingModel
import pelmerel.android.feature.feed.FeedCardTitleBindingModel
import pelmerel.android.feature.feed.FeedCardTrainingsTitleModel
import pelmerel.android.feature.feed.JobCardDescriptionWithRightDrawableBindingModel
import pelmerel.android.feature.feed.JobCardStatusItemBindingModel
import pelmerel.android.feature.feed.epoxy.FeedCardGroupModel
import pelmerel.android.feature.feed.feedEmptyView
import pelmerel.android.model.enums.EmployeeJobState
import pelmerel.android.model.enums.JobState
import pelmerel.android.model.enums.TaskType
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobType
import pelmerel.android.view.SecondaryButtonSmallModel
import pelmerel.android.view.loading
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

@Suppress("ComplexMethod", "TooManyFunctions", "LongMethod")
open class JobFeedController(
    override val context: Context,
    private val emptyStateTextRes: Int
) : ContextAwareTypedEpoxyController<JobFeedViewState>(context) {

    /**
     * Maps each employee job state to its status label. UNKNOWN reuses the rejected label. A state
     * missing from this map makes the lookups below fail on the !!.
     */
    protected val jobStateMap: HashMap<EmployeeJobState, Int> by lazy {
        hashMapOf(
            EmployeeJobState.PENDING to R.string.jobStatePending,
            EmployeeJobState.UPCOMING to R.string.jobStateUpcoming,
            EmployeeJobState.DONE to R.string.jobStateDone,
            EmployeeJobState.REJECTED to R.string.jobStateRejected,
            EmployeeJobState.UNKNOWN to R.string.jobStateRejected
        )
    }
    /**
     * A PublishSubject does not replay, so events emitted before anyone subscribes are lost.
     */
    internal val eventSubject: PublishSubject<JobFeedEvent> = PublishSubject.create<JobFeedEvent>()

    override fun buildModels(state: JobFeedViewState) {
        val jobs = state.jobFeed?.jobs

        // The empty state takes priority: when set, jobs and canLoadMore are ignored entirely.
        if (state.showEmptyState) {
            feedEmptyView {
                id("Job feed empty view ${state.jobState}")
                titleRes(R.string.emptyStateTitle)
                descriptionRes(emptyStateTextRes)
                badgeRes(R.drawable.feed_badge)
                iconRes(R.drawable.feed_empty_state_icon)
                clickListener { _ ->
                    eventSubject.onNext(JobFeedEvent.Close)
                }
            }
        } else {
            // A null feed or a null job list simply adds no cards.
            jobs?.forEach { job ->
                addJobCard(job, state.jobState)
            }

            if (state.canLoadMore) {
                loading {
                    id("load-more-${state.jobState}")
                    // Fires whenever the spinner is bound, meaning when it scrolls into view.
                    // Rebinding emits LoadMore again, so the receiver must tolerate repeats.
                    boundListener { _, _, _ ->
                        eventSubject.onNext(JobFeedEvent.LoadMore)
                    }
                }
            }
        }
    }

    // Jobs with a cancelled shift get the description with the right drawable.
    protected open fun addJobCard(job: Job, jobState: JobState) {
        add(
            FeedCardGroupModel(
                id = "card group $jobState ${job.id}",
                title = defaultCardTitle(job, jobState),
                description = if (job.shifts.any { it.cancelled }) {
                    jobCardDescriptionWithRightDrawable(job, jobState)
                } else {
                    defaultCardDescription(job, jobState)
                },
                action = defaultCardAction(job, jobState),
            )
        )
    }

    protected fun defaultCardAction(job: Job, jobState: JobState): EpoxyModel<*> {
        return SecondaryButtonSmallModel()
            .stableId("job actions $jobState ${job.id}")
            .textRes(R.string.jobDetailsButton)
            .clickListener { _ ->
                handleJobClick(job)
            }
    }

    protected fun defaultCardDescription(job: Job, jobState: JobState): EpoxyModel<*> {
        return JobCardStatusItemBindingModel()
            .idKey("job status $jobState ${job.id}")
            .title(getDescriptionByJobType(job))
            .subtitleRes(jobStateMap[EmployeeJobState.valueOf(job.employeeJobState!!)]!!)
    }

    @Suppress("Detekt.SpreadOperator")
    protected fun defaultCardTitle(job: Job, jobState: JobState): EpoxyModel<*> {
        val key = "job title $jobState ${job.id} %"
        // The long-term tender title is identified through stableId, while the other two types use
        // key.
        return when (job.jobType) {
            JobType.LONG_TERM_TENDER -> {
                FeedCardLongTermTenderTitleBindingModel()
                    .stableId(key)
                    .title(job.title)
            }

            JobType.TRAINING -> {
                FeedCardTrainingsTitleModel()
                    .key(key)
                    .title(job.title)
            }

            else -> {
                FeedCardTitleBindingModel()
                    .key(key)
                    .backgroundDrawableRes(OfferTypeMapper.resolveCategory(job.offerSection, job.jobType))
                    .title(job.title)
            }
        }
    }

    // A pending application opens the job its task belongs to.
    protected fun handleJobClick(job: Job) = with(job) {
        // Only the first task is examined. For example, if tasks[0] is a PENDING_APPLICATION with
        // jobId 42, ShowJobDetail(42) is sent; any other first task, or no tasks at all, sends the
        // job's own id.
        val jobId = if (!tasks.isNullOrEmpty()) {
            val task = tasks!![0]
            if (task.taskType == TaskType.PENDING_APPLICATION) {
                // A pending-application task must carry a jobId, or this throws.
                task.jobId!!
            } else {
                this.id
            }
        } else {
            this.id
        }

        eventSubject.onNext(JobFeedEvent.ShowJobDetail(jobId))
    }

    protected fun jobCardDescriptionWithRightDrawable(job: Job, jobState: JobState): EpoxyModel<*> {
        // Shifts must be non-empty. Both the date and the time come from the first cancelled shift
        // in the list.
        val beginDate = job.shifts.first { it.cancelled }.beginDate
        // The date and the time are formatted separately, then filled into the cancelled-shift
        // string below.
        val date = DateFormats.dateFormat.format(beginDate)
        val time = beginDate.formatTime(true)

        return JobCardDescriptionWithRightDrawableBindingModel()
            .idKey("job status rejected $jobState ${job.id}")
            .title(context.getString(R.string.cancelledShiftDateTime, date, time))
            .subtitleRes(jobStateMap[EmployeeJobState.valueOf(job.employeeJobState!!)]!!)
    }

    private fun getDescriptionByJobType(job: Job): String {
        return if (job.jobType == JobType.LONG_TERM_TENDER) {
            val shifts = job.shifts
            // Uses the first and last shifts in list order, each formatted as day.month, so the
            // range reads e.g. 03.05 to 17.05. An empty shift list throws here.
            val startDate = shifts.first().beginDate.formatDateWithPattern("dd.MM")
            val endDate = shifts.last().beginDate.formatDateWithPattern("dd.MM")

            context.getString(R.string.longTermTenderDateRange, startDate, endDate)
        } else {
            // Other job types show only the first shift's start date; an empty shift list throws
            // IndexOutOfBoundsException.
            context.getString(R.string.jobStartDate, job.shifts[0].beginDate.formatDateMedium())
        }
    }
}
