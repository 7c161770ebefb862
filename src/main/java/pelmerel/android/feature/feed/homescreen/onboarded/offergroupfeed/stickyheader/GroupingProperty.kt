/*
 * Chooses which offer field joinPropertyValues reads and joins into one string.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader

enum class GroupingProperty {
    OFFER_ID,
    JOB_TITLE,
    JOB_CATEGORY,
    COMPANY_NAME,
    EMPLOYMENT_CITY,
    JOB_SHIFT_UUID
}
