/*
 * Job categories in which only the recommended and locked entries carry a string key, and all
 * others have a null key.
 */
package pelmerel.android.model.service

enum class JobType(val key: String?) {
    REGULAR_SHORT_TERM(null),
    PAID_TRAINING(null),
    TRAINING(null),
    LONG_TERM_TENDER(null),
    LONG_TERM(null),

    RECOMMENDED_JOB("recommendedJob"),
    LOCKED_JOBS("lockedJobs"),

    UNDEFINED(null)
}
