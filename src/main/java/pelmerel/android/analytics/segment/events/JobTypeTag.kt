/*
 * Maps each job type to the string tag it is reported under.
 */
package pelmerel.android.analytics.segment.events

enum class JobTypeTag(val tag: String) {
    JOB_TYPE_LONG_TERM("long_term"),
    JOB_TYPE_SHORT_TERM("short_term"),
    JOB_TYPE_POOL("pool_job"),
    JOB_TYPE_TRAINING("training")
}
