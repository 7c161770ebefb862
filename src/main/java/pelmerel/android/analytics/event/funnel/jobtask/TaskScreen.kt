/*
 * Fixed set of job task screens, each a singleton with its own screen name and the shared
 * "JobTask" funnel name.
 */
package pelmerel.android.analytics.event.funnel.jobtask

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * Being sealed, every subclass is known at compile time, so a when over TaskScreen can be
 * exhaustive without an else branch.
 */
sealed class TaskScreen(
    screenName: String,
) : ViewEvent(screenName, "JobTask") {

    //region Funnels
    object TaskFeed : TaskScreen("Task_Feed")

    object TaskCheckIn : TaskScreen("Task_CheckIn")

    object TaskCheckOut : TaskScreen("Task_CheckOut")

    object TaskRateJob : TaskScreen("Task_RateJob")

    object TaskRateJobRating : TaskScreen("Task_RateJob_Rating")

    object TaskRateJobPositiveTags : TaskScreen("Task_RateJob_PositiveTags")

    object TaskRateJobNegativeTags : TaskScreen("Task_RateJob_NegativeTags")

    object TaskRateJobNeutral : TaskScreen("Task_RateJob_Neutral")

    object TaskRateJobQR : TaskScreen("Task_RateJobQR")

    object TaskRateJobQRReasons : TaskScreen("Task_RateJobQR_reasons")
    //endregion

}
