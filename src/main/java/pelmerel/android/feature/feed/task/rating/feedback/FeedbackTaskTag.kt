/*
 * Fixed set of feedback tags offered in the tag list, each paired with the string resource for its
 * label.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import pelmerel.android.feature.feed.R

enum class FeedbackTaskTag(val textRes: Int) {
    JOB_DESCRIPTION(R.string.tagJobDescription),
    COMPANY(R.string.tagCompany),
    TASKS(R.string.tagTasks),
    SHIFT_TIMES(R.string.tagShiftTimes),
    WORKING_ATMOSPHERE(R.string.tagWorkingAtmosphere),
    LOCATION(R.string.tagLocation),
    SUPERVISION(R.string.tagSupervision)
}
