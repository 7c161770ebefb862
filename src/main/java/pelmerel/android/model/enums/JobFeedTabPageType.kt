/*
 * Job feed tabs indexed 0 to 2, with NONE holding -1 outside that range.
 */
package pelmerel.android.model.enums

enum class JobFeedTabPageType(
    val index: Int
) {
    NONE(-1), PENDING(0), UPCOMING(1), DONE(2);

}
