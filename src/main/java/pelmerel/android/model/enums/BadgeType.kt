/*
 * Enumerates the badge kinds as plain constants with no attached data.
 */
package pelmerel.android.model.enums

enum class BadgeType {
    BADGE_ONBOARDED, BADGE_ANNIVERSARY, BADGE_APPLIED, BADGE_FINISHED_ONE_JOB, BADGE_FINISHED_TEN_JOBS, BADGE_FINISHED_FIFTY_JOBS
}
