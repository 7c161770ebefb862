/*
 * Drives a task feed screen: each call from the UI starts a load through the repositories or data
 * sources, and every result is written into an immutable TaskFeedViewState with setState or by a
 * reducer passed to execute. refreshStatus is the entry point. It reads the onboarding flag and
 * then either loads the whole feed (four sources zipped) or looks up the onboarding signature
 * task. Task pages are merged and de-duplicated by id, and the three signature-process starts
 * share one request field, whose Loading value blocks another start. Feedback lookup fetches the
 * job first and then requests feedback with its fields.
 */
package pelmerel.android.feature.feed.task

import android.annotation.SuppressLint
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Scheduler
import io.reactivex.Single.zip
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.onboarding.SignatureTaskEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.ShiftCountRepository
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.source.ContractDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.feed.task.quickactions.toActionItems
import pelmerel.android.model.service.ContractSignatureProcessUrl
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.GASignatureTask
import pelmerel.android.model.service.SignatureTaskType
import pelmerel.android.model.service.Task
import pelmerel.android.model.service.TaskList

/**
 * Starts from a default TaskFeedViewState. State changes only through setState, withState or a
 * reducer handed to execute; the injected fields are only read.
 */
class TaskFeedViewModel @Inject constructor(
    private val quickActionsRepository: ShiftCountRepository,
    private val tasksRepository: TaskRepository,
    private val jobRepository: JobRepository,
    private val contractumDataSource: ContractDataSource,
    private val statusCacheDataSource: UserStatusDataSource,
    private val zenTrackingRepository: TrackingRepository,
    private val trackingManager: AnalyticsTracker,
    private val rxBus: EventBus,
    private val appConfig: EnvironmentConfig,
    private val ioScheduler: Scheduler,
) : BaseViewModel<TaskFeedViewState>(TaskFeedViewState()) {

    init {
        // Tracking is stopped once, at construction, before any load runs.
        initTracking()
    }

    fun refresh() {
        // Same as refreshStatus() with its default: no tab-badge event is sent.
        refreshStatus(updateBadge = false)
    }

    fun updateTaskCount() {
        withState {
            // Uses the count of tasks already held as the page value, so with 20 tasks held it
            // calls getTasks(20). With an empty list the value is 0, which TasksPageReducer treats
            // as a reset. Needs taskList and its tasks to be non-null, which holds once the feed
            // has loaded.
            loadTasksPage(it.taskList!!.tasks!!.size)
        }
    }

    fun reloadFeed() {
        // Clears the shared signature-start state first, so a Loading value left there cannot
        // block the next start.
        resetUpdateState()
        refreshStatus(updateBadge = true)
    }

    fun reloadTasks() {
        resetUpdateState()
        // Page 0 replaces the held list instead of appending to it.
        loadTasksPage(0)
    }

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    fun resetJob() {
        // Clears the page request; if it was Loading, this also lets loadTasksPage start again.
        setState { copy(moreTaskListRequest = Uninitialized) }
    }

    fun showOnboarding() {
        // Replaces any pending one-time event with Idle.
        setState { copy(oneTimeEvent = TaskScreenEvent.Idle) }
    }

    fun loadSignatureProcessUrl() {
        withState {
            // All three start paths write contractSignatureProcessStartRequest, so a start already
            // in flight from any of them blocks this one.
            if (it.contractSignatureProcessStartRequest is Loading) return@withState

            // On success, SignatureProcessReducer stores the redirect URL and sends the tracking
            // events.
            contractumDataSource.startOnboardingSignatureProcess().execute(SignatureProcessReducer())
        }
    }

    private fun initTracking() {
        zenTrackingRepository.stopTracking()
    }

    @SuppressLint("CheckResult")
    fun refreshStatus(updateBadge: Boolean = false) {
        // Marks the screen as loading. Either branch below later replaces this value: loadFeed
        // sets it, or GaSignatureReducer does.
        setState { copy(taskFeedScreenDataRequest = Loading()) }

        val disposable = statusCacheDataSource.isOnboarded()
            .map { isOnboarded ->
                if (isOnboarded == true) {
                    setState { copy(oneTimeEvent = TaskScreenEvent.TrackScreen(TaskScreen.TaskFeed)) }
                    loadFeed(updateBadge)
                } else {
                    setState { copy(showProfileActivationTask = true) }
                    // Onboarding is not finished, so the onboarding signature task is loaded
                    // instead of the feed. GaSignatureReducer then sets the screen state.
                    retrySignature()
                }
            }
            .subscribeOn(ioScheduler)
            .onErrorReturn {
                // Errors from the flag read or from inside map end as a Fail with an empty
                // message; the original throwable is not kept.
                setState { copy(taskFeedScreenDataRequest = Fail(IllegalStateException(""))) }
            }
            .subscribe()

        // The subscription is handed to disposeOnClear from BaseViewModel.
        disposable.disposeOnClear()
    }

    private fun retrySignature() {
        loadSignatureState()
    }

    private fun requestFeedback(
        companyUuid: String,
        jobCategoryKey: String,
        companyName: String,
        jobTitle: String,
    ) {
        // Only these two values are checked; a blank company name or job title is passed on
        // unchanged.
        if (companyUuid.isBlank() || jobCategoryKey.isBlank()) {
            setState { copy(jobFeedbackInfoTask = Fail(IllegalStateException("Company Uuid or job category are empty"))) }
            return
        }

        // The reducer keeps the category, company name and title so it can store them in state on
        // success.
        jobRepository.getFeedbackForJobOffer(
            FeedbackJobRequest(
                companyUuid,
                jobCategoryKey
            )
        ).execute(FeedbackResultReducer(jobCategoryKey, companyName, jobTitle))
    }

    /**
     * Same guard as loadSignatureProcessUrl. ContractUrlReducer stores the URL without sending
     * tracking events.
     */
    fun requestContractSignature(contractUuid: String) {
        withState {
            if (it.contractSignatureProcessStartRequest is Loading) return@withState
            contractumDataSource.startSignatureProcess(contractUuid).execute(ContractUrlReducer)
        }
    }

    fun loadIdTrustUrl() {
        withState {
            if (it.contractSignatureProcessStartRequest is Loading) return@withState
            // Starts the renewal signature process; IdTrustUrlReducer stores the resulting URL.
            contractumDataSource.startGARenewalSignatureProcess().execute(IdTrustUrlReducer)
        }
    }

    private fun loadSignatureState() {
        withState {
            // The state read by withState is not used. The result sets taskFeedScreenDataRequest
            // through GaSignatureReducer.
            contractumDataSource.getOnboardingTask().execute(GaSignatureReducer)
        }
    }

    fun getGaRenewalConfirmationUrl(): String {
        // The path is appended directly to the environment's base URL, with no separator added.
        return BaseUrls.TalentWebAppUrls.getUrl(appConfig.environment) + "ga-renewal-data-confirmation"
    }

    fun loadJobDetails(jobId: String, taskId: String) {
        // Stores the task id and marks the dialog request Loading before the job fetch starts.
        setState { copy(jobFeedbackInfoTask = Loading(), feedbackTaskId = taskId) }
        val disposable = jobRepository.getJob(jobId)
            .map {
                // Null company or category values become empty strings, which the blank check in
                // requestFeedback turns into a Fail.
                requestFeedback(
                    it.companyUuid.orEmpty(),
                    it.jobCategoryKey.orEmpty(),
                    it.companyName.orEmpty(),
                    it.title,
                )
            }
            .subscribeOn(ioScheduler)
            .onErrorReturn {
                // A failed job fetch ends as a Fail with an empty message.
                setState { copy(jobFeedbackInfoTask = Fail(IllegalStateException(""))) }
            }
            .subscribe()

        disposable.disposeOnClear()
    }

    private fun loadFeed(updateBadge: Boolean) {
        // zip waits for all four sources. Counts and both signature lists fall back to empty
        // values on error, so only a failing getTasks(0) makes the whole feed fail. The zip
        // function sets state and returns Unit, and ignoreElement then drops that Unit.
        val disposable =
            zip(
                quickActionsRepository.getCountsByStatus().onErrorReturn { LinkedHashMap() },
                tasksRepository.getTasks(0),
                contractumDataSource.getJobSignatureTasks().onErrorReturn { listOf() },
                contractumDataSource.getSignatureTasksByType(SignatureTaskType.GA_RENEWAL)
                    .onErrorReturn { listOf() },
            ) { byStatus, tasksResponse, jobSignature, gaSignature ->
                val actions = byStatus.toActionItems()
                if (updateBadge) {
                    // The badge event goes out before the state update, and only when reloadFeed
                    // asked for it.
                    rxBus.send(Event.UpdateTabBadgeEvent(true))
                }

                // The first page replaces taskList outright, with no merge, and canLoadMore is
                // computed from it.
                setState {
                    copy(
                        taskFeedScreenDataRequest = Success(true),
                        taskList = tasksResponse,
                        jobSignatureTasks = jobSignature,
                        gaRenewalSignatureTasks = gaSignature,
                        canLoadMore = tasksResponse.hasMoreTasks(),
                        quickActionItems = actions,
                    )
                }
            }
                .subscribeOn(ioScheduler)
                .onErrorReturn {
                    // Any error reaching this point, whether from getTasks or from the state
                    // update, shows the feed as failed.
                    setState { copy(taskFeedScreenDataRequest = Fail(IllegalStateException(""))) }
                }
                .ignoreElement()
                .subscribe()

        disposable.disposeOnClear()
    }

    private fun loadTasksPage(page: Int) {
        withState { stateObj ->
            if (stateObj.moreTaskListRequest is Loading) return@withState
            // A page of 0 resets the list; any other value appends to it.
            tasksRepository.getTasks(page).execute(TasksPageReducer(page))
        }
    }

    private fun trackTaskListViewed() {
        // Called only from SignatureProcessReducer on success; it sends two events.
        trackingManager.track(BaseEvent.AdjustEvent.SignatureProcessStarted)
        trackingManager.track(SignatureTaskEvent(screen = TaskScreen.TaskFeed))
    }

    private fun resetUpdateState() {
        // Clears the stored URL together with the request, so an old URL is not read after a
        // reload.
        setState { copy(contractSignatureProcessStartRequest = Uninitialized, contractSignatureProcessUrl = null) }
    }

    /**
     * Inner so that it can call the private TaskList extensions below. Any result other than
     * Success records only the request and keeps the held list.
     */
    private inner class TasksPageReducer(
        private val page: Int,
    ) : (TaskFeedViewState, Async<TaskList>) -> TaskFeedViewState {
        override fun invoke(oldState: TaskFeedViewState, async: Async<TaskList>): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    // Merges into the list held in oldState. Page 0
                    // replaces the list instead of appending to it.
                    val mergedList = oldState.taskList.mergeWith(async.invoke(), reset = page == 0)
                    oldState.copy(
                        moreTaskListRequest = async,
                        taskList = mergedList,
                        canLoadMore = mergedList.hasMoreTasks(),
                    )
                }
                else -> {
                    oldState.copy(moreTaskListRequest = async)
                }
            }
        }
    }

    /**
     * Static reducer for the feedback lookup. It needs only the values passed in, so it is not
     * inner.
     */
    private class FeedbackResultReducer(
        private val jobCategoryKey: String,
        private val companyName: String,
        private val jobTitle: String,
    ) : (TaskFeedViewState, Async<FeedbackWrappedJobResponse>) -> TaskFeedViewState {
        override fun invoke(
            oldState: TaskFeedViewState,
            async: Async<FeedbackWrappedJobResponse>,
        ): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    val responseData = async.invoke().data
                    // The dialog is shown only when the response data is non-null and non-empty.
                    val shouldShowDialog = responseData.isNullOrEmpty().not()
                    oldState.copy(
                        jobFeedbackInfoTask = async,
                        shouldShowFeedbackDialog = shouldShowDialog,
                        jobCategory = jobCategoryKey,
                        companyName = companyName,
                        jobTitle = jobTitle,
                    )
                }
                else -> {
                    // On Loading or Fail the dialog flag is turned off, so an earlier true value
                    // does not persist.
                    oldState.copy(jobFeedbackInfoTask = async, shouldShowFeedbackDialog = false)
                }
            }
        }
    }


    /**
     * Inner because it calls trackTaskListViewed, so the events fire each time this reducer
     * receives a Success.
     */
    private inner class SignatureProcessReducer : (TaskFeedViewState, Async<ContractSignatureProcessUrl>) -> TaskFeedViewState {
        override fun invoke(
            oldState: TaskFeedViewState,
            async: Async<ContractSignatureProcessUrl>,
        ): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    trackTaskListViewed()
                    oldState.copy(
                        contractSignatureProcessStartRequest = async,
                        contractSignatureProcessUrl = async.invoke().idTrustRedirectSignedUrl,
                        jobTitle = oldState.onboardingSignatureTask?.title ?: oldState.jobTitle
                    )
                }
                else -> {
                    oldState.copy(contractSignatureProcessStartRequest = async)
                }
            }
        }
    }

    fun clearDialog() {
        // Only the request is cleared; shouldShowFeedbackDialog keeps its value.
        setState { copy(jobFeedbackInfoTask = Uninitialized) }
    }

    /**
     * Sets the screen state for the path where onboarding is not finished. Loading is stored as
     * is, and a Success stores the task as well.
     */
    private object GaSignatureReducer : (TaskFeedViewState, Async<GASignatureTask>) -> TaskFeedViewState {
        override fun invoke(oldState: TaskFeedViewState, async: Async<GASignatureTask>): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    oldState.copy(
                        taskFeedScreenDataRequest = async,
                        onboardingSignatureTask = async.invoke(),
                    )
                }

                // A failed onboarding task lookup still shows the feed
                is Fail -> {
                    // The error itself is dropped.
                    oldState.copy(taskFeedScreenDataRequest = Success(true))
                }

                else -> oldState.copy(taskFeedScreenDataRequest = async)
            }
        }
    }

    /**
     * Same mapping as IdTrustUrlReducer; only the start calls that use them differ.
     */
    private object ContractUrlReducer : (TaskFeedViewState, Async<ContractSignatureProcessUrl>) -> TaskFeedViewState {
        override fun invoke(oldState: TaskFeedViewState, async: Async<ContractSignatureProcessUrl>): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    oldState.copy(
                        contractSignatureProcessStartRequest = async,
                        contractSignatureProcessUrl = async.invoke().idTrustRedirectSignedUrl,
                    )
                }
                else -> {
                    oldState.copy(contractSignatureProcessStartRequest = async)
                }
            }
        }
    }

    private object IdTrustUrlReducer : (TaskFeedViewState, Async<ContractSignatureProcessUrl>) -> TaskFeedViewState {
        override fun invoke(oldState: TaskFeedViewState, async: Async<ContractSignatureProcessUrl>): TaskFeedViewState {
            return when (async) {
                is Success -> {
                    oldState.copy(
                        contractSignatureProcessStartRequest = async,
                        contractSignatureProcessUrl = async.invoke().idTrustRedirectSignedUrl
                    )
                }
                else -> {
                    oldState.copy(contractSignatureProcessStartRequest = async)
                }
            }
        }
    }

    private fun TaskList?.hasMoreTasks(): Boolean {
        // True only when tasks is non-empty and total is larger than their count. With total 45:
        // 20 held gives true, 45 held gives false. A null list also gives false, because && stops
        // before the !!.
        return this?.tasks.isNullOrEmpty().not() && this!!.total > this.tasks?.size ?: 0
    }

    /**
     * Appends a page to the held list, or returns the new page unchanged when reset is true.
     */
    private fun TaskList?.mergeWith(newTaskList: TaskList, reset: Boolean): TaskList {
        // A reset replaces the list instead of appending the new page
        if (reset) {
            return newTaskList
        }

        val allTasks: MutableList<Task> = this?.tasks?.toMutableList() ?: mutableListOf()
        var total = this?.total ?: 0
        var offset = this?.offset ?: 0
        var max = this?.max ?: 0

        // The paging values come from the new page only when it has a task list; otherwise the
        // held values stay.
        newTaskList.tasks?.let {
            allTasks.addAll(it)
            total = newTaskList.total
            offset = newTaskList.offset
            max = newTaskList.max
        }

        // Keep only the first task for each id
        val seenIds = HashSet<String>()
        val uniqueTasks = mutableListOf<Task>()

        for (task in allTasks) {
            // The earlier entry wins: with [a, b] held and [b, c] arriving, the result is [a, b,
            // c], using the new page's offset, max and total.
            if (seenIds.add(task.id)) {
                uniqueTasks.add(task)
            }
        }

        return TaskList(offset, max, total, uniqueTasks)
    }

    /**
     * The factory is given this class so it can build the view model with its TaskFeedViewState.
     */
    companion object : PelmerelViewModelFactory<TaskFeedViewModel, TaskFeedViewState>(
        TaskFeedViewModel::class.java
    )
}
