/*
 * Turns a TaskFeedViewState into Epoxy card models for the task feed, and reports every user
 * action on those cards as FeedTaskAction values on one shared PublishSubject. buildModels is the
 * single entry point: it either shows the empty-feed view alone, or lays out quick actions, one
 * onboarding or profile-activation placeholder, the first GA renewal card, regular tasks with an
 * optional load-more row, and job contract signature cards, in that order. Each add*Card helper
 * builds a FeedCardGroupModel whose id contains a task or contract id where one exists, so cards
 * for different tasks stay distinct across rebuilds. Subscribers to eventSubject react to the
 * emitted actions.
 */
package pelmerel.android.feature.feed.task

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import pelmerel.android.androidcommon.util.formatDateMedium
import pelmerel.android.androidcommon.util.formatDateWithPattern
import pelmerel.android.androidcommon.util.formatDayMonth
import pelmerel.android.androidcommon.util.formatShortDateTime
import pelmerel.android.feature.commons.background.OfferTypeMapper
import pelmerel.android.feature.feed.FeedCardDateBindingModel
import pelmerel.android.feature.feed.FeedCardDoubleButtonModel
import pelmerel.android.feature.feed.FeedCardRateItemBindingModel
import pelmerel.android.feature.feed.FeedCardTitleBindingModel
import pelmerel.android.feature.feed.FeedCardTrainingsTitleModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.FeedEmptyViewBindingModel
import pelmerel.android.feature.feed.OnboardingTaskCardDescriptionBindingModel
import pelmerel.android.feature.feed.ScannerFooterBindingModel
import pelmerel.android.feature.feed.epoxy.FeedCardGroupModel
import pelmerel.android.feature.feed.task.common.TaskAction
import pelmerel.android.feature.feed.task.quickactions.ActionItemViewState
import pelmerel.android.feature.feed.task.quickactions.addQuickActionsCarousel
import pelmerel.android.model.enums.TaskType
import pelmerel.android.model.service.GASignatureTask
import pelmerel.android.model.service.JobContractSignatureTask
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.SignatureTaskState
import pelmerel.android.model.service.Task
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.PrimaryButtonSmallBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.textutils.makeClickableText

internal class TaskFeedController(
    override val context: Context
) : ContextAwareTypedEpoxyController<TaskFeedViewState>(context) {

    /**
     * Shared sink for every click and bind callback built below. As a PublishSubject it delivers
     * only events emitted after a subscriber attaches; earlier clicks are not replayed.
     */
    internal val eventSubject = PublishSubject.create<TaskAction>()

    private fun addQuickActions(quickActions: List<ActionItemViewState>) {
        addQuickActionsCarousel(quickActions, eventSubject)
    }

    /**
     * Rating card: title, the job start date inside the rating text, and a job-details button plus
     * a rate button. A null start date yields an empty date in the text, and a null jobId sends
     * OpenJobDetail and ShowRatingDialog with an empty string.
     */
    private fun addRatingTaskCard(task: Task) {
        val dateString = task.jobStartDate?.formatDateMedium() ?: ""
        val titleModel = titleModel(task)
        val ratingText = context.getString(
            R.string.ratingCardText,
            dateString
        )

        add(
            FeedCardGroupModel(
                "card group rating ${task.id}",
                titleModel,
                FeedCardRateItemBindingModel()
                    .setStableId("rating")
                    .setDateInfo(ratingText),
                FeedCardDoubleButtonModel()
                    .setIdFromString("double action button")
                    .setButtonTextRes(R.string.jobDetailsButtonText)
                    .setClickListener { _ -> eventSubject.onNext(FeedTaskAction.OpenJobDetail(task.jobId ?: "")) }
                    .setActionButtonTextRes(R.string.rateButtonText)
                    .setActionClickListener { _ ->
                        eventSubject.onNext(
                            FeedTaskAction.ShowRatingDialog(task.id, task.jobId ?: "")
                        )
                    }
            ) { rate ->
                if (rate == 2) {
                    // Emitted only when the group's rate callback reports 2; every other value is
                    // ignored.
                    eventSubject.onNext(FeedTaskAction.OpenOnboarding)
                }
            }
        )
    }

    /**
     * Card for a job contract that needs signing; the date row shows dueUntilTimeStamp, and
     * details open by jobMatchHashKey rather than a job id.
     */
    private fun addSignatureTaskCard(signatureTask: JobContractSignatureTask) {
        val card = signatureTask.dueUntilTimeStamp
        // The contract uuid keeps one card per contract, so several signature cards can sit in the
        // same build.
        val cardId = "card group signature ${signatureTask.contractUuid}"
        val title = signatureTask.jobTitle

        add(
            FeedCardGroupModel(
                cardId,
                FeedCardTitleBindingModel().setKey("title")
                    .setTitle(title)
                    .setBackgroundDrawableRes(R.drawable.feed_background_gradient_orange),
                FeedCardDateBindingModel()
                    .setIdString("checkin")
                    .setDay(card.formatDateWithPattern("EEE"))
                    .setDate(card.formatDayMonth())
                    .setTime(card.formatShortDateTime()),
                FeedCardDoubleButtonModel()
                    .setIdFromString("double action button")
                    .setButtonTextRes(R.string.jobDetailsButtonText)
                    .setClickListener { _ ->
                        eventSubject.onNext(FeedTaskAction.OpenJobDetail(signatureTask.jobMatchHashKey))
                    }
                    .setActionButtonTextRes(
                        if (signatureTask.signatureTaskState == SignatureTaskState.PENDING) R.string.signaturePendingButtonText
                        else R.string.signButtonText
                    )
                    .setActionButtonDisabled(signatureTask.signatureTaskState == SignatureTaskState.PENDING)
                    .setActionClickListener { _ ->
                        eventSubject.onNext(
                            FeedTaskAction.StartSignatureProcess(signatureTask.contractUuid)
                        )
                    },
            )
        )
    }

    private fun addCheckInTaskCard(task: Task) {
        // Throws a NullPointerException when checkinTime is null; renderTasks routes every CHECKIN
        // task here, so those tasks must carry a check-in time.
        val card = task.checkinTime!!
        val cardId = "card group checkin ${task.id}"
        val titleModel = titleModel(task)

        add(
            FeedCardGroupModel(
                cardId,
                titleModel,
                FeedCardDateBindingModel()
                    .setIdString("checkin")
                    .setDay(card.formatDateWithPattern("EEE"))
                    .setDate(card.formatDayMonth())
                    .setTime(card.formatShortDateTime()),
                FeedCardDoubleButtonModel()
                    .setIdFromString("double action button")
                    .setButtonTextRes(R.string.jobDetailsButtonText)
                    .setClickListener { eventSubject.onNext(FeedTaskAction.OpenJobDetail(task.jobId ?: "")) }
                    .setActionButtonTextRes(R.string.checkInButtonText)
                    .setActionClickListener { eventSubject.onNext(FeedTaskAction.ShowCheckInDialog(task)) },
                ScannerFooterBindingModel()
                    .setShown(task.timeTrackingEnabled)
                    .setTermsText(
                        makeClickableText(
                            context,
                            context.getString(R.string.qrScannerConditions),
                            context.getString(R.string.qrScannerConditionsClickableText),
                            context.getString(R.string.qrScannerConditionsUrl)
                        )
                    ),
            )
        )
    }

    /**
     * Static placeholder card with fixed ids. Its button only emits ScrollToTop, and buildModels
     * adds it only when there is no onboarding signature task.
     */
    private fun addProfileActivationTask() {
        add(
            FeedCardGroupModel(
                "onb-task",
                FeedCardTitleBindingModel().setKey("onb-task-title")
                    .setTitleRes(R.string.onboardingTaskTitle)
                    .setBackgroundDrawableRes(R.drawable.feed_background_gradient_orange),
                OnboardingTaskCardDescriptionBindingModel().setId("onb-task-description").setTextRes(R.string.onboardingTaskText),
                PrimaryButtonSmallBindingModel().setKey("onb-task-action")
                    .setTextRes(R.string.onboardingTaskButtonText)
                    .setClickListener { _ -> eventSubject.onNext(FeedTaskAction.ScrollToTop) }
            )
        )
    }

    /**
     * Renewal card with a fixed id, so a build can hold only one; buildModels passes just the
     * first renewal task. PENDING disables the button and swaps its text, and a click emits
     * ReloadFeedback.
     */
    private fun addGARenewalTaskCard(gaSignatureTask: GASignatureTask) {
        add(
            FeedCardGroupModel(
                "ga-renewal-task",
                FeedCardTitleBindingModel()
                    .setKey("ga-renewal-task-title")
                    .setTitle(gaSignatureTask.title)
                    .setBackgroundDrawableRes(R.drawable.feed_background_gradient_orange),
                OnboardingTaskCardDescriptionBindingModel()
                    .setId("ga-renewal-task-description")
                    .setText(gaSignatureTask.description),
                PrimaryButtonSmallBindingModel()
                    .setKey("ga-renewal-task-action")
                    .setTextRes(
                        if (gaSignatureTask.state == SignatureTaskState.PENDING) R.string.signaturePendingButtonText
                        else R.string.signButtonText
                    )
                    .setDisabled(gaSignatureTask.state == SignatureTaskState.PENDING)
                    .setClickListener { eventSubject.onNext(FeedTaskAction.ReloadFeedback) }
            )
        )
    }

    /**
     * Onboarding signature card; it reuses the "onb-task-action" button key of the profile
     * activation card, which works because buildModels adds at most one of the two. A click emits
     * OpenMyJobs unless the state is PENDING, which disables the button.
     */
    private fun addOnboardingGATaskCard(gaSignatureTask: GASignatureTask) {
        add(
            FeedCardGroupModel(
                "onb-ga-task",
                FeedCardTitleBindingModel()
                    .setKey("onb-ga-task-title")
                    .setTitle(gaSignatureTask.title)
                    .setBackgroundDrawableRes(R.drawable.feed_background_gradient_orange),
                OnboardingTaskCardDescriptionBindingModel()
                    .setId("onb-ga-task-description")
                    .setText(gaSignatureTask.description),
                PrimaryButtonSmallBindingModel()
                    .setKey("onb-task-action")
                    .setTextRes(
                        if (gaSignatureTask.state == SignatureTaskState.PENDING) R.string.signaturePendingButtonText
                        else R.string.signButtonText
                    )
                    .setDisabled(gaSignatureTask.state == SignatureTaskState.PENDING)
                    .setClickListener { eventSubject.onNext(FeedTaskAction.OpenMyJobs) }
            )
        )
    }

    private fun addCheckOutTaskCard(task: Task) {
        // Same rule as for check-in: a CHECKOUT task without checkoutTime makes this throw.
        val card = task.checkoutTime!!
        val cardId = "card group checkout ${task.id}"
        val titleModel = titleModel(task)

        add(
            FeedCardGroupModel(
                cardId,
                titleModel,
                FeedCardDateBindingModel()
                    .setIdString("checkout")
                    .setDay(card.formatDateWithPattern("EEE"))
                    .setDate(card.formatDayMonth())
                    .setTime(card.formatShortDateTime()),
                FeedCardDoubleButtonModel()
                    .setIdFromString("double action button")
                    .setButtonTextRes(R.string.jobDetailsButtonText)
                    .setClickListener { eventSubject.onNext(FeedTaskAction.OpenJobDetail(task.jobId ?: "")) }
                    .setActionButtonTextRes(R.string.checkOutButtonText)
                    .setActionClickListener { eventSubject.onNext(FeedTaskAction.ShowCheckOutDialog(task)) },
                ScannerFooterBindingModel()
                    .setShown(task.timeTrackingEnabled)
                    .setTermsText(
                        makeClickableText(
                            context,
                            context.getString(R.string.qrScannerConditions),
                            context.getString(R.string.qrScannerConditionsClickableText),
                            context.getString(R.string.qrScannerConditionsUrl)
                        )
                    ),
            )
        )
    }

    /**
     * Adds one card per task in list order, chosen by task type. For example, a list of [RATING,
     * CHECKIN, other] gives a rating card, a check-in card and an error log line; unsupported
     * types are skipped, not shown.
     */
    private fun renderTasks(tasks: List<Task>, canLoadMore: Boolean) {
        for (task in tasks) {
            when (task.taskType) {
                TaskType.RATING -> addRatingTaskCard(task)
                TaskType.CHECKOUT -> addCheckOutTaskCard(task)
                TaskType.CHECKIN -> addCheckInTaskCard(task)
                else -> Timber.e("Unknown task type ${task.taskType}")
            }
        }
        // The loading row goes after the tasks. Its bound listener fires each time Epoxy binds the
        // row, typically when it scrolls into view, and emits ClearTasks each time.
        if (canLoadMore) {
            add(
                LoadingModel().apply {
                    id("load-more")
                    boundListener { _, _, _ ->
                        eventSubject.onNext(FeedTaskAction.ClearTasks)
                    }
                }
            )
        }
    }

    /**
     * Training jobs get the trainings title model with no background. Other jobs get a gradient
     * background that OfferTypeMapper picks from the offer section and job type. A null job title
     * is shown as empty text.
     */
    private fun titleModel(task: Task): EpoxyModel<*> {
        val title = task.jobTitle ?: ""

        return if (task.jobType == JobType.TRAINING) {
            FeedCardTrainingsTitleModel()
                .key("title")
                .setTitle(title)
        } else {
            FeedCardTitleBindingModel()
                .setKey("title")
                .setTitle(title)
                .setBackgroundDrawableRes(OfferTypeMapper.resolveCategory(task.offerSection, task.jobType))
        }
    }

    /**
     * An empty feed gets the empty view only, even if other state fields hold data. Otherwise
     * sections are added in a fixed order. For example, an onboarding signature task plus
     * showProfileActivationTask = true plus two renewal tasks gives the onboarding GA card and one
     * renewal card, then the regular tasks.
     */
    override fun buildModels(state: TaskFeedViewState) {
        val emptyFeed = state.isEmptyFeed

        if (emptyFeed) {
            add(
                FeedEmptyViewBindingModel().apply {
                    setStringId("empty item")
                    setTitleRes(R.string.emptyFeedTitle)
                    setDescriptionRes(R.string.emptyFeedDescription)
                    setBadgeRes(R.drawable.feed_empty_badge)
                    buttonTextRes(R.string.emptyFeedButtonText)
                    // The empty view's button asks for a refresh; it is the only action available
                    // on an empty feed.
                    setClickListener { eventSubject.onNext(FeedTaskAction.RefreshTasks) }
                }
            )
        } else {
            // quick actions at first
            if (!state.quickActionItems.isNullOrEmpty()) {
                addQuickActions(state.quickActionItems)
            }

            val tasks = state.taskList?.tasks
            val signatureTasks = state.jobSignatureTasks
            val onboardingSignatureTask = state.onboardingSignatureTask
            val renewalSignatureTasks = state.gaRenewalSignatureTasks

            // placeholder tasks
            if (null != onboardingSignatureTask) {
                addOnboardingGATaskCard(onboardingSignatureTask)
            } else if (state.showProfileActivationTask) {
                addProfileActivationTask()
            }

            // add ga renewal signature tasks
            if (!renewalSignatureTasks.isNullOrEmpty()) {
                addGARenewalTaskCard(renewalSignatureTasks.first())
            }

            // add regular tasks
            if (!tasks.isNullOrEmpty()) {
                // canLoadMore matters only when tasks is non-empty; with no regular tasks no
                // loading row is added.
                renderTasks(tasks, state.canLoadMore)
            }

            // add signature tasks
            if (signatureTasks.isNotEmpty()) {
                for (signatureTask in signatureTasks) {
                    addSignatureTaskCard(signatureTask)
                }
            }
        }
    }
}
