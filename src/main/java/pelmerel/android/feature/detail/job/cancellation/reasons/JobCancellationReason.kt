/*
 * Lists the reasons a talent can give for cancelling, each with a tag suffix.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

enum class JobCancellationReason(val tagSuffix: String) {
    TALENT_SICK("Reason_Sick"),
    TALENT_OTHER("Reason_Other"),
    TALENT_NO_TIME("")
}
