/*
 * Screen-view events for the job_contract screen, one per job kind. Subtypes differ only in the
 * job_type they send, taken from SectionType, next to their job_uuid. Through JobFeedScreen,
 * section_name comes out as job_feed.
 */
package pelmerel.android.analytics.segment.sections

sealed class JobContractScreen(
    jobType: String? = null,
    jobUUID: String? = null,
    parameters: Map<String, String> = emptyMap(),
    private val positionInFeed: Int = -1,
    private val numberOfOffersAvailable: Int = 0,
) : JobFeedScreen(
    screenName = "job_contract",
    jobType = jobType,
    jobUUID = jobUUID,
    parameters = parameters
) {

    /**
     * Positional arguments fill jobType and then jobUUID. The position and offer-count fields keep
     * their defaults of -1 and 0.
     */
    data class LongTermApplied(
        private val jobUUIDParameter: String,
    ) : JobContractScreen(SectionType.LONG_TERM.value, jobUUIDParameter)

    data class PoolJobApplied(
        private val jobUUIDParameter: String,
    ) : JobContractScreen(SectionType.POOL_JOB.value, jobUUIDParameter)

    data class ShortTermJobApplied(
        private val jobUUIDParameter: String,
    ) : JobContractScreen(SectionType.SHORT_TERM.value, jobUUIDParameter)

    data class TrainingJobApplied(
        private val jobUUIDParameter: String,
    ) : JobContractScreen(SectionType.TRAINING.value, jobUUIDParameter)
}
