/*
 * Job kinds whose value strings are sent as job_type in job-feed screen events.
 */
package pelmerel.android.analytics.segment.sections

enum class SectionType(val value: String) {
    SHORT_TERM("short_term"),
    TRAINING("training"),
    POOL_JOB("pool_job"),
    LONG_TERM("long_term")
}
