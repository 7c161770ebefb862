/*
 * Holds the immutable state of the task feed screen for MvRx: Async fields track the progress of
 * each request, while plain fields hold the loaded tasks, dialog data and a pending one-time
 * event. The defaults describe a screen where nothing has been requested yet and no tasks are
 * loaded. isEmptyFeed combines these fields to tell whether the feed finished loading and has
 * nothing to show.
 */
package pelmerel.android.feature.feed.task

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.feed.task.quickactions.ActionItemViewState
import pelmerel.android.model.service.ContractSignatureProcessUrl
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.GASignatureTask
import pelmerel.android.model.service.JobContractSignatureTask
import pelmerel.android.model.service.TaskList

data class TaskFeedViewState(
    val taskFeedScreenDataRequest: Async<Any> = Uninitialized,
    val moreTaskListRequest: Async<TaskList> = Uninitialized,
    val jobFeedbackInfoTask: Async<FeedbackWrappedJobResponse> = Uninitialized,
    val contractSignatureProcessStartRequest: Async<ContractSignatureProcessUrl> = Uninitialized,
    val taskList: TaskList? = null,
    val jobSignatureTasks: List<JobContractSignatureTask> = emptyList(),
    val onboardingSignatureTask: GASignatureTask? = null,
    val gaRenewalSignatureTasks: List<GASignatureTask> = emptyList(),
    val canLoadMore: Boolean = false,
    val showProfileActivationTask: Boolean = false,
    val shouldShowFeedbackDialog: Boolean = false,
    val feedbackTaskId: String = "",
    val jobCategory: String = "",
    val companyName: String = "",
    val jobTitle: String = "",
    val contractSignatureProcessUrl: String? = null,
    val quickActionItems: List<ActionItemViewState> = emptyList(),
    val oneTimeEvent: TaskScreenEvent = TaskScreenEvent.Idle,
    val onBoardingScreen: AppRoute = AppRoute.OnboardingIntroRoute
) : MvRxState {
    /**
     * True only when the screen data request has succeeded, every task source is empty and the
     * profile activation task is hidden. While the request is uninitialized, loading or failed, it
     * stays false, so it cannot report an empty feed before data arrives.
     */
    val isEmptyFeed: Boolean
        get() = taskList?.tasks.isNullOrEmpty() &&
                jobSignatureTasks.isEmpty() &&
                onboardingSignatureTask == null &&
                gaRenewalSignatureTasks.isEmpty() &&
                !showProfileActivationTask &&
                taskFeedScreenDataRequest is Success &&
                quickActionItems.isEmpty()
}
