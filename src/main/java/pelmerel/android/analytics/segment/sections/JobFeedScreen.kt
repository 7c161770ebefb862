/*
 * Base for job-feed screen-view events. It fixes section_name job_feed and adds job_type and
 * job_uuid to any parameters a subtype passes. A subtype may also carry a list of similar job
 * UUIDs, which is kept as a property and not placed in the event parameters.
 */
package pelmerel.android.analytics.segment.sections

/**
 * The job entries are added after parameters, so they replace any job_type or job_uuid key passed
 * in. They are present even when null.
 */
sealed class JobFeedScreen(
    screenName: String,
    val jobType: String? = null,
    val jobUUID: String? = null,
    val similarJobUUIDs: List<String>? = null,
    parameters: Map<String, String> = emptyMap(),
) : Screen(
    screenName = screenName,
    sectionName = "job_feed",
    screenParameters = parameters + mapOf(
        "job_type" to jobType,
        "job_uuid" to jobUUID,
    ),
) {

    data class JobDetails(
        private val jobTypeParameter: String,
        private val jobUUIDParameter: String,
        private val similarJobUUIDsParam: List<String>,
    ) : JobFeedScreen(
        "job_details",
        jobTypeParameter,
        jobUUIDParameter,
        similarJobUUIDsParam
    )

    data class SimilarShiftsBottomSheet(
        private val jobUUIDParameter: String,
        private val similarJobUUIDsParam: List<String>,
    ) : JobFeedScreen(
        "all_similar_shifts_modal",
        SectionType.SHORT_TERM.value,
        jobUUIDParameter,
        similarJobUUIDsParam
    )

    /**
     * Sends job_type and job_uuid as null entries, since neither is given.
     */
    object AttendanceRateTooLowBottomSheet : JobFeedScreen("attendance_rate_too_low")

    data class ShiftSummaryBottomSheet(
        private val jobTypeParameter: String,
        private val jobUUIDParameter: String,
        private val similarJobUUIDsParam: List<String>,
    ) : JobFeedScreen(
        "shifts_review",
        jobTypeParameter,
        jobUUIDParameter,
        similarJobUUIDsParam
    )

}
