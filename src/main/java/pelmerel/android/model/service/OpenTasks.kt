package pelmerel.android.model.service

/**
 * Counts of the things the talent still has to do: document requests and the job tasks
 * (check-ins, check-outs, ratings).
 */
data class OpenTasks(
    val documentRequests: Int = 0,
    val checkins: Int = 0,
    val checkouts: Int = 0,
    val ratings: Int = 0
) {
    fun totalJobTasks(): Int = checkins + checkouts + ratings
}
