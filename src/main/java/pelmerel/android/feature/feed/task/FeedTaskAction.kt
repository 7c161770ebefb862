/*
 * Lists the actions the task feed can dispatch, as a sealed hierarchy so that a when over
 * FeedTaskAction can cover every case without an else branch. Objects carry no data, while data
 * classes carry the ids or Task the handler needs; for example, ShowRatingDialog holds both a task
 * id and a job id.
 */
package pelmerel.android.feature.feed.task

import pelmerel.android.data.source.enums.TalentTodoType
import pelmerel.android.feature.feed.task.common.TaskAction
import pelmerel.android.model.service.Task

sealed class FeedTaskAction : TaskAction {
    object ShowLoading : FeedTaskAction()
    data class ActionVisible(val type: TalentTodoType) : FeedTaskAction()
    object ClearTasks : FeedTaskAction()
    data class OpenJobDetail(val taskId: String) : FeedTaskAction()
    object RefreshTasks : FeedTaskAction()
    object ScrollToTop : FeedTaskAction()
    object OpenOnboarding : FeedTaskAction()
    data class ShowCheckInDialog(val task: Task) : FeedTaskAction()
    data class ShowCheckOutDialog(val task: Task) : FeedTaskAction()
    data class ShowRatingDialog(val taskId: String, val jobId: String) : FeedTaskAction()
    object ReloadFeedback : FeedTaskAction()
    object OpenMyJobs : FeedTaskAction()
    data class StartSignatureProcess(val contractUuid: String) : FeedTaskAction()
}
