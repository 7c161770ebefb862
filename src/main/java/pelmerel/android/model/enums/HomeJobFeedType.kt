/*
 * Job feed types, each carrying a fixed pageKey string set per constant.
 */
package pelmerel.android.model.enums

enum class HomeJobFeedType(
    val pageKey: String
) {
    ALL(""), SHORT_TERM("KB"), EXCLUSIVE_JOBS("Exclusive"), LONG_TERM("LT"), TRAINING("Training")
}
