package pelmerel.android.feature.feed.task.rating.feedback

import pelmerel.android.feature.feed.FeedTextResIds

/**
 * Feedback tags shown as chips; each carries the string resource for its label.
 */
enum class FeedbackTaskTag(val textRes: Int) {
    JOB_DESCRIPTION(FeedTextResIds.tagJobDescription),
    COMPANY(FeedTextResIds.tagCompany),
    TASKS(FeedTextResIds.tagTasks),
    SHIFT_TIMES(FeedTextResIds.tagShiftTimes),
    WORKING_ATMOSPHERE(FeedTextResIds.tagWorkingAtmosphere),
    LOCATION(FeedTextResIds.tagLocation),
    SUPERVISION(FeedTextResIds.tagSupervision)
}
