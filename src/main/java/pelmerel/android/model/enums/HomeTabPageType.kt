/*
 * Home tab pages indexed 0 to 3, with NONE holding -1 outside that range.
 */
package pelmerel.android.model.enums

enum class HomeTabPageType(
    val index: Int
) {
    NONE(-1), OFFER_FEED(0), TASK_FEED(1), JOB_FEED(2), PROFILE(3);
}
