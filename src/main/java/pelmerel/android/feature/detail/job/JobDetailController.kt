/*
 * Builds the Epoxy models for the job detail screen from a JobDetailViewState and reports every
 * user action through one PublishSubject, which callers get from getEvents. buildModels adds, in
 * order: a status card, the location row, the wage, the shifts, an optional feedback-label
 * carousel, the talent comment, the description, instructions, cancellation cards and a contract
 * button. The status card's title, text, colour and category all follow one precedence: the
 * job-level cancelled flag first, then any cancelled shift, then the employee job state string.
 * Click and scroll listeners push JobDetailEvent values into the subject, so they reach only
 * subscribers that are already attached.
 */
package pelmerel.android.feature.detail.job

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import dagger.Reusable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import pelmerel.android.feature.detail.DetailCancellationCardBindingModel
import pelmerel.android.feature.detail.DetailCancellationCardStricterBindingModel
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailNotificationCardModel
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel
import pelmerel.android.feature.detail.FeedbackLabelItemModel
import pelmerel.android.feature.detail.JobStatusColors
import pelmerel.android.feature.detail.ShiftsLocationLayoutBindingModel
import pelmerel.android.feature.detail.epoxy.addDescriptionComment
import pelmerel.android.feature.detail.epoxy.addDescriptionSection
import pelmerel.android.feature.detail.epoxy.addInstructionsCard
import pelmerel.android.feature.detail.epoxy.addLongTermTenderShifts
import pelmerel.android.feature.detail.epoxy.addShiftsSection
import pelmerel.android.feature.detail.epoxy.addWageSection
import pelmerel.android.model.enums.EmployeeJobState
import pelmerel.android.model.enums.TaskType
import pelmerel.android.model.local.toSelectableShift
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Shift
import pelmerel.android.view.SecondaryButtonModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.ShiftCarouselModel

@Reusable
class JobDetailController @Inject constructor(
    override val context: Context
) : ContextAwareTypedEpoxyController<JobDetailViewState>(context) {
    /**
     * A hot subject with no replay: events sent while nobody is subscribed are lost, and that
     * includes LabelsShown, which is sent during a build.
     */
    private val eventSubject = PublishSubject.create<JobDetailEvent>()
    /**
     * One shared instance lets the carousel's bind and unbind handlers remove exactly the listener
     * object they added.
     */
    private val feedbackCarouselScrollListener = FeedbackCarouselScrollListener()
    /**
     * Gives the feedback label models their ids. It is never reset, so the labels get new, higher
     * ids on every rebuild.
     */
    private var labelIdGenerator = AtomicInteger(0)

    /**
     * Sends CarouselScrolled on every change of scroll state (dragging, settling and idle), so one
     * swipe can send several events.
     */
    private inner class FeedbackCarouselScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            eventSubject.onNext(JobDetailEvent.CarouselScrolled)
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun buildModels(data: JobDetailViewState) {
        // Without a job, nothing is added and the list stays empty.
        val job = data.job ?: return
        // True if at least one shift is cancelled. In every status helper this ranks below the
        // job-level cancelled flag but above the employee job state.
        val shiftsWasCancelled = job.shifts.any { it.cancelled }

        val statusTitleRes = getStatusTitleRes(data.isJobCancelled, shiftsWasCancelled, job.employeeJobState)
        val statusTextRes = getStatusTextRes(data.isJobCancelled, shiftsWasCancelled, job.employeeJobState)
        // The setters are fed as follows: the category goes into buttonTextRes, the colour into
        // titleRes, the status title into iconRes and the status text into messageRes.
        DetailNotificationCardModel()
            .stringId("job-status-card")
            .buttonTextRes(createDetailNotificationCardCategoryRes(data.isJobCancelled, shiftsWasCancelled))
            .titleRes(createDetailNotificationCardColorRes(data.isJobCancelled, shiftsWasCancelled, job.employeeJobState))
            .iconRes(statusTitleRes)
            .messageRes(statusTextRes)
            .addTo(this)

        addShiftsLocationLayout(job)
        addWageSection(job)

        when (job.jobType) {
            // Long-term tenders get their own shift block. Every other type, null included, gets
            // the selectable shift list, along with whether the job is upcoming and whether it is
            // already in the calendar.
            JobType.LONG_TERM_TENDER -> addLongTermTenderShifts(job.shifts)
            else -> addShiftsSection(job.shifts.map(Shift::toSelectableShift), job.employeeJobState == EmployeeJobState.UPCOMING.name, data.isShiftAddedToCalendar) {
                // The add-to-calendar click carries the whole job.
                eventSubject.onNext(JobDetailEvent.AddShiftToCalendarClicked(job))
            }
        }

        addLabelsTag(data)
        // This needs at least one shift, because first() throws on an empty list.
        addDescriptionComment(job.shifts.first().talentComment)
        addDescriptionSection(job.description)
        // The contact is passed only when the state allows the meeting point to be shown.
        addInstructionsCard(
            label = job.instructions,
            contact = if (data.showMeetingPoint) job.contact else null
        )

        // Pending and upcoming are different state names, so at most one of the two cancellation
        // cards is added.
        if (job.employeeJobState == EmployeeJobState.PENDING.name) {
            buildDetailCancellationCard(job)
        }
        // An upcoming job gets the stricter card, but only if the state does not already mark the
        // job as cancelled.
        if (job.employeeJobState == EmployeeJobState.UPCOMING.name && !data.isJobCancelled) {
            buildDetailCancellationCardStricter(job)
        }

        // The contract button appears only when the state holds a contract.
        if(data.jobContract != null) {
            SecondaryButtonModel()
                .setKey("contract-button")
                .setTextRes(DetailResourceIds.contractButton)
                .setClickListener { _ -> eventSubject.onNext(JobDetailEvent.ContractClicked) }
                .addTo(this)
        }
    }

    /**
     * Adds nothing unless the state asks for the feedback carousel. When it does, LabelsShown is
     * sent on every build, not just the first.
     */
    private fun addLabelsTag(state: JobDetailViewState) {
        if (state.shouldShowFeedbackCarousel) {
            eventSubject.onNext(JobDetailEvent.LabelsShown)
            SpaceDividerBindingModel()
                .setKey("labels-title-space")
                .setHeightRes(DetailDimens.labelsTitleSpaceHeight)
                .addTo(this)
            DetailSectionTitleBindingModel()
                .id("labels-carousel-title")
                .titleRes(DetailResourceIds.labelsCarouselTitle)
                .addTo(this)
            ShiftCarouselModel()
                .setId("labels-carousel")
                .setOnBoundListener { _, view, _ ->
                    view.removeOnScrollListener(feedbackCarouselScrollListener)
                    view.addOnScrollListener(feedbackCarouselScrollListener)
                }
                .setOnUnboundListener { _, view -> view.removeOnScrollListener(feedbackCarouselScrollListener) }
                .setModels(
                    state.feedbackLabels.map { label ->
                        FeedbackLabelItemModel()
                            .withIds(labelIdGenerator.addAndGet(1))
                            .setIconRes(label.iconResource)
                            .setText(label.text)
                    }
                )
                .setPadding(Carousel.Padding.dp(0, 0, 0, 16, 6))
                .addTo(this)
        }
    }

    private fun addShiftsLocationLayout(job: Job) {
        // Gives "district, city" when both are set and just the one that is set otherwise. For
        // example, district Centre and city Lyon give "Centre, Lyon", city alone gives "Lyon", and
        // a null location gives an empty string.
        val districtAndCity = job.location?.run {
            buildString {
                district?.let {
                    append(it)
                    city?.let { city -> append(", $city") }
                } ?: city?.let { append(it) }
            }
        } ?: ""

        ShiftsLocationLayoutBindingModel()
            .id("shifts-location-layout")
            .setDistrictAndCityString(districtAndCity)
            .setLocationSearchString(job.location?.locationSearchString ?: "")
            .setOpenLocationListener { _ ->
                job.location?.let { location ->
                    eventSubject.onNext(JobDetailEvent.OpenMapsClicked(location))
                }
            }
            .addTo(this)
    }

    private fun buildDetailCancellationCard(
        job: Job
    ) = DetailCancellationCardBindingModel().apply {
        id("cancellation-card")
        // Uses the pending-job texts when the job is pending and the general cancellation texts
        // for any other state.
        if (job.employeeJobState == EmployeeJobState.PENDING.name) {
            setTitleRes(DetailResourceIds.cancelPendingJobTitle)
            setTextRes(DetailResourceIds.cancelPendingJobText)
            setButtonTextRes(DetailResourceIds.cancelPendingJobButton)
        } else {
            setTitleRes(DetailResourceIds.cancelJobTitle)
            setTextRes(DetailResourceIds.cancelJobText)
            setButtonTextRes(DetailResourceIds.cancelJobButton)
        }
        // Both cancellation cards send their button through onCancelJobClicked, which picks the
        // event to emit.
        setButtonClickListener { _ ->
            onCancelJobClicked(job)
        }
        // Inside apply the receiver is the model, so the controller has to be named explicitly for
        // addTo.
        addTo(this@JobDetailController)
    }

    private fun buildDetailCancellationCardStricter(
        job: Job
    ) = DetailCancellationCardStricterBindingModel().apply {
        id("cancellation-card-stricter")
        setTitleRes(DetailResourceIds.cancelJobStricterTitle)
        setTextRes(DetailResourceIds.cancelJobStricterText)
        setButtonTextRes(DetailResourceIds.cancelJobStricterButton)
        setButtonClickListener { _ ->
            onCancelJobClicked(job)
        }
        addTo(this@JobDetailController)
    }

    private fun createDetailNotificationCardCategoryRes(
        isJobCancelledInSharedPreference: Boolean,
        isCancellationInShiftList: Boolean
    ): Int {
        // The cancelled category wins. If only a shift is cancelled, 0 is returned (no resource
        // id). Otherwise the default category is used.
        return if (isJobCancelledInSharedPreference) {
            DetailResourceIds.jobStatusCategoryCancelled
        } else {
            if (isCancellationInShiftList) 0
            else DetailResourceIds.jobStatusCategory
        }
    }

    private fun createDetailNotificationCardColorRes(
        isJobCancelledInSharedPreference: Boolean,
        isCancellationInShiftList: Boolean,
        employeeJobState: String?
    ): Int {
        // Any cancellation signal, or a rejected state, gives the cancelled colour. Pending,
        // upcoming, done, null and unknown states get the default colour.
        return when {
            isJobCancelledInSharedPreference -> JobStatusColors.cancelledColor
            isCancellationInShiftList -> JobStatusColors.cancelledColor
            employeeJobState == EmployeeJobState.REJECTED.name -> JobStatusColors.cancelledColor
            else -> JobStatusColors.defaultColor
        }
    }

    private fun getStatusTextRes(
        isJobCancelledInSharedPreference: Boolean,
        isCancellationInShiftList: Boolean,
        employeeJobState: String?
    ): Int {
        // Uses the same order as getStatusTitleRes, so title and text always describe the same
        // case. A null or unrecognised state falls through to the "other" text.
        return when {
            isJobCancelledInSharedPreference -> DetailResourceIds.jobStatusTextCancelled
            isCancellationInShiftList -> DetailResourceIds.jobStatusTextShiftCancelled
            employeeJobState == EmployeeJobState.PENDING.name -> DetailResourceIds.jobStatusTextPending
            employeeJobState == EmployeeJobState.UPCOMING.name -> DetailResourceIds.jobStatusTextUpcoming
            employeeJobState == EmployeeJobState.DONE.name -> DetailResourceIds.jobStatusTextDone
            employeeJobState == EmployeeJobState.REJECTED.name -> DetailResourceIds.jobStatusTextRejected
            else -> DetailResourceIds.jobStatusTextOther
        }
    }

    private fun getStatusTitleRes(
        isJobCancelledInSharedPreference: Boolean,
        isCancellationInShiftList: Boolean,
        employeeJobState: String?
    ): Int {
        // A null or unrecognised state gives the "other" title.
        return when {
            isJobCancelledInSharedPreference -> DetailResourceIds.jobStatusTitleCancelled
            isCancellationInShiftList -> DetailResourceIds.jobStatusTitleShiftCancelled
            employeeJobState == EmployeeJobState.PENDING.name -> DetailResourceIds.jobStatusTitlePending
            employeeJobState == EmployeeJobState.UPCOMING.name -> DetailResourceIds.jobStatusTitleUpcoming
            employeeJobState == EmployeeJobState.DONE.name -> DetailResourceIds.jobStatusTitleDone
            employeeJobState == EmployeeJobState.REJECTED.name -> DetailResourceIds.jobStatusTitleRejected
            else -> DetailResourceIds.jobStatusTitleOther
        }
    }

    private fun onCancelJobClicked(job: Job) {
        if (job.employeeJobState == EmployeeJobState.PENDING.name && job.tasks != null) {
            // Keeps the last task of type PENDING_APPLICATION, or the first task if none match.
            // For tasks [A other, B pending, C other]: acc starts at A, becomes B, and stays B at
            // C. With no pending task, A is used. An empty task list makes reduce throw.
            job.tasks!!.reduce { acc, task ->
                if (task.taskType == TaskType.PENDING_APPLICATION) {
                    task
                } else {
                    acc
                }
            }.also { task ->
                eventSubject.onNext(JobDetailEvent.CancelPendingJobClicked(task.id))
            }
        } else {
            // Every other case, including a pending job with null tasks, sends the upcoming-cancel
            // event with the whole job.
            eventSubject.onNext(JobDetailEvent.CancelUpcomingJobClicked(job))
        }
    }

    /**
     * Returns the subject itself rather than a read-only Observable, so code in the module that
     * holds it can both subscribe and emit.
     */
    internal fun getEvents() = eventSubject
}
