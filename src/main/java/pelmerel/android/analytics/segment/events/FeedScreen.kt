/*
 * Maps each feed screen to the string tag it is reported under; the short-term feed reports as
 * "job_feed".
 */
package pelmerel.android.analytics.segment.events

enum class FeedScreen(val tag: String) {
    SCREEN_LONG_TERM_FEED("long_term_feed"),
    SCREEN_SHORT_TERM_FEED("job_feed"),
    SCREEN_POOL_FEED("pool_feed"),
    SCREEN_TRAINING_FEED("training_feed"),
    SCREEN_EXCLUSIVE_JOBS("exclusive_jobs")
}
