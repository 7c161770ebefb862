/*
 * Defines the analytics events for the job feed screens. Each event joins its own parameters with
 * two values read from its JobFeedScreen: the job type and a comma-separated list of job UUIDs.
 * The nested data classes carry the inputs for each event, and each event copies those fields into
 * a flat map of parameters. The shared construction lives only in the JobEvent constructor, so
 * each nested event only names its event, its screen and its extra parameters.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.JobCard
import pelmerel.android.analytics.segment.sections.JobContractScreen
import pelmerel.android.analytics.segment.sections.JobFeedScreen

/**
 * Provide parameters specific to [JobFeedScreen] and the UUIDs of jobs.
 *
 * @see JobFeedScreen
 */
sealed class JobEvent private constructor(
    eventName: String,
    screen: JobFeedScreen,
    parameters: Map<String, Any?>
) : ScreenEvent(
    eventName = eventName,
    screen = screen,
    parameters =
    parameters + mapOf(
        "job_type" to screen.jobType,
        "job_uuid" to (listOf(screen.jobUUID) + (screen.similarJobUUIDs ?: emptyList()))
            .joinToString(","),
    )
) {

    /**
     * The card passed in is used directly as the screen, so job_type and job_uuid come from the
     * card itself. Its feed position and offer total become the card position and the number of
     * jobs displayed.
     */
    data class JobCardTapped(val jobCard: JobCard) : JobEvent(
        eventName = "job_card_tapped",
        screen = jobCard,
        parameters = mapOf(
            "job_card_position" to jobCard.positionInFeed,
            "number_of_jobs_displayed" to jobCard.offersTotal
        )
    )

    /**
     * Reports against the contract screen rather than a screen built from the parameters. It
     * flattens the fields of BaseJobEventParams into top-level keys next to the swipe-specific
     * counts and flags.
     */
    data class JobApplicationSwiped(
        val jobContractScreen: JobContractScreen,
        val jobApplicationSwipedParams: JobApplicationSwipedParams
    ) : JobEvent(
        eventName = "job_application_swiped",
        screen = jobContractScreen,
        parameters = mapOf(
            "job_title" to jobApplicationSwipedParams.jobEventParams.jobTitle,
            "job_category" to jobApplicationSwipedParams.jobEventParams.jobCategory,
            "company_name" to jobApplicationSwipedParams.jobEventParams.companyName,
            "employment_city" to jobApplicationSwipedParams.jobEventParams.employmentCity,
            "job_shift_uuid" to jobApplicationSwipedParams.jobEventParams.jobShiftUuid,
            "number_of_shifts_selected" to jobApplicationSwipedParams.numberOfShiftsSelected,
            "is_multi_shift_selectable" to jobApplicationSwipedParams.isMultiShiftSelectable,
            "job_card_position" to jobApplicationSwipedParams.positionInFeed,
            "number_of_jobs_displayed" to jobApplicationSwipedParams.numberOfOffersAvailable

        )
    )

    /**
     * Builds a JobDetails screen from the parameters, so the job_uuid sent is jobId followed by
     * the similar job UUIDs. For example, jobId "x" with similar ["y"] is sent as "x,y", and an
     * empty similar list sends just "x".
     */
    data class JobDetailsSeen(val jobDetailsSeenEventParams: JobDetailsSeenEventParams) : JobEvent(
        eventName = "job_details_seen",
        screen = JobFeedScreen.JobDetails(
            jobTypeParameter = jobDetailsSeenEventParams.jobType,
            jobUUIDParameter = jobDetailsSeenEventParams.jobId,
            similarJobUUIDsParam = jobDetailsSeenEventParams.similarJobUUIDs
        ),
        parameters = mapOf(
            "job_title" to jobDetailsSeenEventParams.jobTitle,
            "job_category" to jobDetailsSeenEventParams.jobCategory,
            "company_name" to jobDetailsSeenEventParams.companyName,
            "number_of_shifts_displayed" to jobDetailsSeenEventParams.numberOfShiftsDisplayed,
            "employment_city" to jobDetailsSeenEventParams.employmentCity,
            "job_salary" to jobDetailsSeenEventParams.jobSalary,
            "job_salary_per_hour" to jobDetailsSeenEventParams.jobSalaryPerHour,
            "is_multi_shift_selectable" to jobDetailsSeenEventParams.isMultiShiftSelectable,
        )
    )

    /**
     * The screen is built from the selected similar job UUIDs rather than every similar job, so
     * job_uuid lists only the primary job and the jobs the user picked.
     */
    data class ShiftSummarySeen(val shiftSummaryEventParams: ShiftSummaryEventParams) : JobEvent(
        eventName = "shift_summary_seen",
        screen = JobFeedScreen.ShiftSummaryBottomSheet(
            jobTypeParameter = shiftSummaryEventParams.jobType,
            jobUUIDParameter = shiftSummaryEventParams.jobId,
            similarJobUUIDsParam = shiftSummaryEventParams.selectedSimilarJobUUIDs
        ),
        parameters = mapOf(
            "job_title" to shiftSummaryEventParams.jobEventParams.jobTitle,
            "job_category" to shiftSummaryEventParams.jobEventParams.jobCategory,
            "company_name" to shiftSummaryEventParams.jobEventParams.companyName,
            "employment_city" to shiftSummaryEventParams.jobEventParams.employmentCity,
            "number_of_shifts_selected" to shiftSummaryEventParams.numberOfShiftsSelected,
        )
    )

    /**
     * Uses the same bottom sheet screen as ShiftSummarySeen, so the two events share the same
     * job_type and job_uuid. The offer count is sent under number_of_jobs_available here, whereas
     * JobApplicationSwiped sends it under number_of_jobs_displayed.
     */
    data class ShiftSummaryConfirmed(val eventParams: ShiftSummaryConfirmedEventParams) : JobEvent(
        eventName = "shift_summary_confirmed",
        screen = JobFeedScreen.ShiftSummaryBottomSheet(
            jobTypeParameter = eventParams.jobType,
            jobUUIDParameter = eventParams.jobUUID,
            similarJobUUIDsParam = eventParams.similarJobUUIDs
        ),
        parameters = mapOf(
            "job_title" to eventParams.jobEventParams.jobTitle,
            "job_category" to eventParams.jobEventParams.jobCategory,
            "company_name" to eventParams.jobEventParams.companyName,
            "employment_city" to eventParams.jobEventParams.employmentCity,
            "number_of_shifts_selected" to eventParams.numberOfShiftsSelected,
            "is_multi_shift_selectable" to eventParams.isMultiShiftSelectable,
            "job_shift_uuid" to eventParams.jobEventParams.jobShiftUuid,
            "job_card_position" to eventParams.positionInFeed,
            "number_of_jobs_available" to eventParams.numberOfOffersAvailable
        )
    )

    /**
     * The screen gets only the job id and the displayed similar UUIDs, so job_type is whatever
     * SimilarShiftsBottomSheet reports for itself and is not taken from these parameters.
     */
    data class MultiShiftsShowAllSeen(val multiShiftsShowAllParams: MultiShiftsShowAllParams) :
        JobEvent(
            eventName = "multi_shift_show_all_seen",
            screen = JobFeedScreen.SimilarShiftsBottomSheet(
                jobUUIDParameter = multiShiftsShowAllParams.jobId,
                similarJobUUIDsParam = multiShiftsShowAllParams.displayedSimilarJobUUIDs
            ),
            parameters = mapOf(
                "job_title" to multiShiftsShowAllParams.jobTitle,
                "job_category" to multiShiftsShowAllParams.jobCategory,
                "company_name" to multiShiftsShowAllParams.companyName,
                "number_of_shifts_displayed" to multiShiftsShowAllParams.numberOfShiftsDisplayed,
            )
        )

    /**
     * Extends ElementTappedEvent rather than JobEvent, so none of the job_type or job_uuid
     * parameters are added. It only records a tap on the named element within the attendance rate
     * bottom sheet.
     */
    object GoToAttendanceRateButton : ElementTappedEvent(
        elementName = "go_to_attendance_rate_button",
        screen = JobFeedScreen.AttendanceRateTooLowBottomSheet
    )

    /**
     * Holds the job fields that ShiftSummarySeen, JobApplicationSwiped and ShiftSummaryConfirmed
     * share. Each of those events copies these fields out under keys of the same name.
     */
    data class BaseJobEventParams(
        val jobTitle: String,
        val jobCategory: String,
        val companyName: String,
        val employmentCity: String,
        val jobShiftUuid: String,
    )

    /**
     * selectedSimilarJobUUIDs becomes part of job_uuid through the bottom sheet screen, not
     * through the parameter map.
     */
    data class ShiftSummaryEventParams(
        val jobId: String,
        val jobType: String,
        val numberOfShiftsSelected: Int,
        val jobEventParams: BaseJobEventParams,
        val selectedSimilarJobUUIDs: List<String>
    )

    /**
     * displayedSimilarJobUUIDs follows jobId in the job_uuid list that the similar shifts screen
     * produces.
     */
    data class MultiShiftsShowAllParams(
        val jobId: String,
        val jobType: String,
        val numberOfShiftsDisplayed: Int,
        val jobTitle: String,
        val jobCategory: String,
        val companyName: String,
        val displayedSimilarJobUUIDs: List<String>
    )

    /**
     * positionInFeed and numberOfOffersAvailable are sent as job_card_position and
     * number_of_jobs_displayed, the same keys that JobCardTapped uses.
     */
    data class JobApplicationSwipedParams(
        val numberOfShiftsSelected: Int,
        val isMultiShiftSelectable: Boolean,
        val jobEventParams: BaseJobEventParams,
        val positionInFeed: Int,
        val numberOfOffersAvailable: Int
    )

    /**
     * Counts and salaries are typed as Number, so callers may pass either integer or decimal
     * values. The values go into the map unchanged.
     */
    data class JobDetailsSeenEventParams(
        val jobId: String,
        val jobType: String,
        val numberOfShiftsDisplayed: Number,
        val isMultiShiftSelectable: Boolean,
        val jobTitle: String,
        val jobCategory: String,
        val jobSalary: Number,
        val jobSalaryPerHour: Number,
        val companyName: String,
        val employmentCity: String,
        val jobShiftUuid: String,
        val similarJobUUIDs: List<String>,
    )

    /**
     * jobType, jobUUID and similarJobUUIDs build the bottom sheet screen, and every other field
     * goes into the parameter map.
     */
    data class ShiftSummaryConfirmedEventParams(
        val jobType: String,
        val jobUUID: String,
        val similarJobUUIDs: List<String>,
        val numberOfShiftsSelected: Number,
        val isMultiShiftSelectable: Boolean,
        val jobEventParams: BaseJobEventParams,
        val positionInFeed: Number,
        val numberOfOffersAvailable: Number
    )
}
