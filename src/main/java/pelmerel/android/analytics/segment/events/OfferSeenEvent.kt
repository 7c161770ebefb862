/*
 * Builds a job_card_seen event whose parameter map combines the fixed section_name job_feed, the
 * caller's screen name and job type, and eight job fields copied from OfferSeenEventParams.
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.event.base.BaseEvent

/**
 * The map is built once at construction, and its keys are the reported parameter names, so
 * renaming a key changes the event payload.
 */
data class OfferSeenEvent(
    private val screenName: String,
    private val jobType: String,
    private val offerSeenEventParams: OfferSeenEventParams
): BaseEvent.MutableParamsEvent(
    eventName = "job_card_seen",
    parameters = mapOf(
        "section_name" to "job_feed",
        "screen_name" to screenName,
        "job_type" to jobType,
        "job_uuid" to offerSeenEventParams.jobUUID,
        "job_title" to offerSeenEventParams.jobTitle,
        "job_category" to offerSeenEventParams.jobCategory,
        "company_name" to offerSeenEventParams.companyName,
        "employment_city" to offerSeenEventParams.employmentCity,
        "job_salary" to offerSeenEventParams.jobSalary,
        "job_salary_per_hour" to offerSeenEventParams.jobSalaryPerHour,
        "job_card_position" to offerSeenEventParams.jobCardPosition
    )
)
